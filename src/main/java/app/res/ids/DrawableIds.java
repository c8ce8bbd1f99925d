/*
 * Collects drawable resource ids under Java names, each field the same int as the R.drawable field
 * it copies. Values are ids, so load one with ContextCompat.getDrawable or setImageResource, or
 * pass it as drawableId to getTintedDrawable, which tints it with an already resolved colour
 * value.
 */
package app.res.ids;

public final class DrawableIds {
    /**
     * EXPAND_ICON is spelled like a constant, unlike its neighbours, but it is an ordinary
     * drawable id.
     */
    public static final int EXPAND_ICON = app.R.drawable.expand_icon;
    public static final int companyLogoDefault = app.R.drawable.company_logo_default;
    public static final int companyPlaceholder = app.R.drawable.company_placeholder;
    /**
     * company_placeholder and companyPlaceholder both copy R.drawable.company_placeholder, so they
     * are equal and either name loads the same image.
     */
    public static final int company_placeholder = app.R.drawable.company_placeholder;
    public static final int connectIcon = app.R.drawable.connect_icon;
    public static final int counter = app.R.drawable.counter;
    public static final int curbside = app.R.drawable.curbside;
    public static final int delivery = app.R.drawable.delivery;
    public static final int disconnectIcon = app.R.drawable.disconnect_icon;
    public static final int emptyGroupIcon = app.R.drawable.empty_group_icon;
    public static final int groupIcon = app.R.drawable.group_icon;
    public static final int ic_account_default = app.R.drawable.ic_account_default;
    /**
     * These two icons line up with User.gender values 1 and 2 by name only; nothing here maps a
     * gender to an icon.
     */
    public static final int ic_account_gender_1 = app.R.drawable.ic_account_gender_1;
    public static final int ic_account_gender_2 = app.R.drawable.ic_account_gender_2;
    public static final int ic_nps_empty_score = app.R.drawable.ic_nps_empty_score;
    public static final int ic_nps_full_score = app.R.drawable.ic_nps_full_score;
    public static final int loyaltyProductPlaceholder = app.R.drawable.loyalty_product_placeholder;
    public static final int loyalty_heart = app.R.drawable.loyalty_heart;
    public static final int loyalty_selo = app.R.drawable.loyalty_selo;
    public static final int marker = app.R.drawable.marker;
    public static final int notificationIcon = app.R.drawable.notification_icon;
    public static final int orderTypeSelectIcon = app.R.drawable.order_type_select_icon;
    public static final int placeholder = app.R.drawable.placeholder;
    public static final int placeholderImage = app.R.drawable.placeholder_image;
    public static final int placeholderLogo = app.R.drawable.placeholder_logo;
    public static final int roomService = app.R.drawable.room_service;
    public static final int selectedMarker = app.R.drawable.selected_marker;
    public static final int table = app.R.drawable.table;
    public static final int toGo = app.R.drawable.to_go;
}
