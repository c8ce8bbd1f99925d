/*
 * View ids copied from R.id, each equal to the field it reads.
 */
package app.dalvito;

public final class HistoryIds {
    public static final int balanceView = app.R.id.balanceView;
    public static final int dateView = app.R.id.dateView;
    public static final int descriptionView = app.R.id.descriptionView;
    /**
     * emptyState, list, progress, refresh and toolbar hold the same ids as the fields of those
     * names in app.cards.ids.CardViewIds.
     */
    public static final int emptyState = app.R.id.emptyState;
    public static final int iconView = app.R.id.iconView;
    public static final int list = app.R.id.list;
    public static final int progress = app.R.id.progress;
    public static final int refresh = app.R.id.refresh;
    public static final int screen = app.R.id.screen;
    public static final int sideLineView = app.R.id.sideLineView;
    public static final int titleView = app.R.id.titleView;
    public static final int toolbar = app.R.id.toolbar;
}
