/*
 * Names each of the profile screen's view ids as a static int constant, so other code can find
 * those views without reading app.R.id directly. Every field copies the app.R.id entry of the same
 * name with the suffix Id added, and the class keeps no other state.
 */
package app.order.cell;

public final class ProfileViewIds {
    /**
     * Removing a view id from every layout also removes its app.R.id field, so this class stops
     * compiling until the matching constant goes too.
     */
    public static final int addressTextId = app.R.id.addressText;
    public static final int appBarId = app.R.id.appBar;
    public static final int avatarImageId = app.R.id.avatarImage;
    public static final int backButtonId = app.R.id.backButton;
    public static final int barrierId = app.R.id.barrier;
    public static final int cityTextId = app.R.id.cityText;
    public static final int collapsingToolbarId = app.R.id.collapsingToolbar;
    public static final int containerLayoutId = app.R.id.containerLayout;
    public static final int editButtonId = app.R.id.editButton;
    public static final int emailTextId = app.R.id.emailText;
    public static final int extraTextId = app.R.id.extraText;
    public static final int footerId = app.R.id.footer;
    public static final int footerTextId = app.R.id.footerText;
    public static final int headerAvatarImageId = app.R.id.headerAvatarImage;
    public static final int headerTextId = app.R.id.headerText;
    public static final int iconViewId = app.R.id.iconView;
    public static final int itemsListId = app.R.id.itemsList;
    public static final int loadingBarId = app.R.id.loadingBar;
    public static final int nameTextId = app.R.id.nameText;
    public static final int phoneTextId = app.R.id.phoneText;
    public static final int shareButtonId = app.R.id.shareButton;
    public static final int statusTextId = app.R.id.statusText;
    public static final int subtitleTextId = app.R.id.subtitleText;
    public static final int titleTextId = app.R.id.titleText;
}
