/*
 * Layout resource ids copied from R.layout. cardItem reads payment_card_item, so here the
 * constant's name differs from the resource's name.
 */
package app.cards.ids;

public final class CardLayouts {
    public static final int cardItem = app.R.layout.payment_card_item;
    public static final int cardRadio = app.R.layout.card_radio;
    public static final int cardSummary = app.R.layout.card_summary;
    public static final int headerCell = app.R.layout.header_cell;
    public static final int payment_method_list = app.R.layout.payment_method_list;
    public static final int registerCard = app.R.layout.register_card;
}
