/*
 * View ids copied from R.id, each constant equal to the field it reads, so findViewById gives the
 * same view with either name.
 */
package app.cards.ids;

public final class CardViewIds {
    public static final int actionButton = app.R.id.actionButton;
    public static final int addressInput = app.R.id.addressInput;
    public static final int addressLayout = app.R.id.addressLayout;
    public static final int badge = app.R.id.badge;
    /**
     * The form ids come in pairs, an Input and a Layout each for name, email, phone, address and
     * zip.
     */
    public static final int emailInput = app.R.id.emailInput;
    public static final int emailLayout = app.R.id.emailLayout;
    public static final int emptyState = app.R.id.emptyState;
    public static final int footerLabel = app.R.id.footerLabel;
    public static final int footerText = app.R.id.footerText;
    public static final int headerTextView = app.R.id.headerTextView;
    public static final int helperIcon = app.R.id.helperIcon;
    public static final int icon = app.R.id.icon;
    public static final int label = app.R.id.label;
    public static final int leadingIcon = app.R.id.leadingIcon;
    public static final int list = app.R.id.list;
    public static final int logo = app.R.id.logo;
    public static final int nameInput = app.R.id.nameInput;
    public static final int nameLayout = app.R.id.nameLayout;
    public static final int noteText = app.R.id.noteText;
    public static final int phoneInput = app.R.id.phoneInput;
    public static final int phoneLayout = app.R.id.phoneLayout;
    public static final int primaryButton = app.R.id.primaryButton;
    /**
     * progress, refresh, list, emptyState and toolbar read the same R.id fields as HistoryIds, so
     * the two classes hold equal values for them. Views with these ids can be found through either
     * class.
     */
    public static final int progress = app.R.id.progress;
    public static final int radio = app.R.id.radio;
    public static final int refresh = app.R.id.refresh;
    public static final int scrollView = app.R.id.scrollView;
    public static final int submitButton = app.R.id.submitButton;
    public static final int subtitle = app.R.id.subtitle;
    public static final int title = app.R.id.title;
    public static final int titleText = app.R.id.titleText;
    public static final int toolbar = app.R.id.toolbar;
    public static final int value = app.R.id.value;
    public static final int zipInput = app.R.id.zipInput;
    public static final int zipLayout = app.R.id.zipLayout;
}
