/*
 * Colour resource ids keyed by card brand, plus UNKNOWN and OFFLINE_UNKNOWN as two separate
 * fallbacks. They are ids, so resolve them with getColor before painting.
 */
package app.ui.ids;

public final class CardColorIds {
    public static final int ALELO = app.R.color.alelo;
    public static final int AMEX = app.R.color.amex;
    public static final int DINERS = app.R.color.diners;
    public static final int ELO = app.R.color.elo;
    public static final int MASTERCARD = app.R.color.mastercard;
    public static final int OFFLINE_UNKNOWN = app.R.color.offline_unknown;
    public static final int UNKNOWN = app.R.color.unknown;
    public static final int VISA = app.R.color.visa;
    public static final int VR = app.R.color.vr;
}
