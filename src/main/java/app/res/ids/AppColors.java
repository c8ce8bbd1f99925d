/*
 * Gathers colour resource ids under one class, each field holding the same int as the R.color
 * field it copies. The values are ids, not colours: resolve one with ContextCompat.getColor or
 * Resources.getColor before passing it to anything that takes a colour value, such as
 * getTintedDrawable's color argument. Field names mix camelCase and snake_case, while the resource
 * names on the right are all snake_case.
 */
package app.res.ids;

public final class AppColors {
    public static final int accent = app.R.color.accent;
    /**
     * Renaming a field here breaks its callers but leaves the resource alone, and renaming the
     * resource breaks this line at compile time because R no longer has that field.
     */
    public static final int actionColor = app.R.color.action_color;
    public static final int brand_placeholder = app.R.color.brand_placeholder;
    public static final int cartBadge = app.R.color.cart_badge;
    public static final int cartValueFree = app.R.color.cart_value_free;
    public static final int cartValueText = app.R.color.cart_value_text;
    public static final int companyLogoColor = app.R.color.company_logo_color;
    public static final int confirm_button = app.R.color.confirm_button;
    public static final int connectButtonDisabled = app.R.color.connect_button_disabled;
    public static final int connectButtonEnabled = app.R.color.connect_button_enabled;
    public static final int connectIconTint = app.R.color.connect_icon_tint;
    public static final int disabledColor = app.R.color.disabled_color;
    public static final int disconnectIconTint = app.R.color.disconnect_icon_tint;
    public static final int emptyGroupDescription = app.R.color.empty_group_description;
    public static final int groupDescription = app.R.color.group_description;
    public static final int help_button_background = app.R.color.help_button_background;
    public static final int highlight = app.R.color.highlight;
    public static final int icon = app.R.color.icon;
    public static final int missingPointsText = app.R.color.missing_points_text;
    public static final int noOrderText = app.R.color.no_order_text;
    public static final int notificationColor = app.R.color.notification_color;
    /**
     * only_white is a resource id like the rest, so using it as a colour without resolving it
     * gives an unrelated value.
     */
    public static final int only_white = app.R.color.only_white;
    public static final int passwordToggleActive = app.R.color.password_toggle_active;
    public static final int passwordToggleInactive = app.R.color.password_toggle_inactive;
    public static final int placeholder = app.R.color.placeholder;
    public static final int progressTintColor = app.R.color.progress_tint_color;
    public static final int progressTrack = app.R.color.progress_track;
    /**
     * refreshColor and refreshIndicator name two distinct colour resources, so editing one does
     * not change the other.
     */
    public static final int refreshColor = app.R.color.refresh_color;
    public static final int refreshIndicator = app.R.color.refresh_indicator;
    public static final int secondary = app.R.color.secondary;
    public static final int text = app.R.color.text;
    public static final int theme_color = app.R.color.theme_color;
    public static final int timeBarColor = app.R.color.time_bar_color;
    public static final int timePassed = app.R.color.time_passed;
    public static final int yellow = app.R.color.yellow;
}
