package app.debug

import android.content.Context
import android.content.SharedPreferences
import app.aggregators.AggregatorsData.OrderTypeGroup
import app.location.LocationService
import app.location.PlaceResult
import com.minotra.core.company.Company
import com.minotra.sdk.contracts.model.MyApplication

/**
 * Stores user-related settings in shared preferences.
 */
class UserSharedPreferences(
    private val context: Context,
    private val locationHelper: LocationService,
    val application: MyApplication
) {
    val preferences: SharedPreferences by lazy {
        context.getSharedPreferences("com.minotra.sdk", Context.MODE_PRIVATE)
    }

    /**
     * Shortcut method to retrieve the status of `AskLocationPermission`
     * @return A Boolean indicating whether the permission should be asked or not.
     */
    fun shouldAskLocationPermission(): Boolean =
        preferences.getBoolean("ASK_LOCATION_PERMISSION", true)

    /**
     * Retrieves the flag indicating whether the user has entered the MGM view.
     *
     * @return Boolean indicating whether the user has entered the MGM view;
     *         defaults to `false` if not set.
     */
    fun isEnteredInMgmView(): Boolean = preferences.getBoolean("ENTERED_IN_MGM_VIEW_3", false)

    /**
     * Get the selected order type group.
     *
     * When order type groups are enabled for the application, the stored group is returned,
     * defaulting to [OrderTypeGroup.Sized.DeliveryOrderType]; otherwise [OrderTypeGroup.Standard].
     */
    fun getOrderTypeGroup(): OrderTypeGroup =
        if (application.settings.isOrderTypeGroupEnabled) {
            val defaultOrderType = OrderTypeGroup.Sized.DeliveryOrderType
            // Any stored id other than SizedDefault's, including an unknown one, yields the
            // delivery group.
            val typeId = preferences.getInt("SELECTED_ORDER_TYPE_GROUP", defaultOrderType.value)
            if (typeId == OrderTypeGroup.Sized.SizedDefault.value)
                OrderTypeGroup.Sized.SizedDefault
            else
                defaultOrderType
        } else
            OrderTypeGroup.Standard

    /**
     * Method to retrieve the pushNotificationToken if present
     */
    fun getPushNotificationToken(): String? =
        preferences.getString("PushNotificationToken", null)

    /**
     * Retrieves the currently selected location result.
     * Uses the LocationService to restore a place from its persisted label.
     *
     * @return A [PlaceResult] object representing the selected location.
     */
    fun getSelectedPlace(): PlaceResult? {
        // Null when nothing was stored, and passed to searchPlaces unchanged.
        val locationLabel = preferences.getString("SELECTED_LOCATION_PLACE", null)
        return locationHelper.searchPlaces(locationLabel)
    }


    /**
     * Return the token if present, otherwise null.
     * @return the token or null
     */
    fun getToken(): String? {
        return preferences.getString("token", null)
    }

    fun isWelcomeShown(): Boolean {
        return preferences.getBoolean("WelcomeAlreadyShown", false)
    }

    fun isLoyaltyTutorialShown(company: Company?): Boolean {
        // Only the key's presence counts, not its value. A null company or id appends "null", so
        // all such calls share one flag.
        return preferences.contains("LOYALTY_TUTORIAL_ALREADY_SHOWN_FOR_BRAND" + company?.configuration?.id)
    }

    fun getNextRateAppDialogTime(): Long {
        // -1 means no time has been stored yet.
        return preferences.getLong("NEXT_TIME_SHOW_RATE_APP_DIALOG", -1L)
    }


    fun setToken(accessToken: String?) {
        val editor: SharedPreferences.Editor = preferences.edit()
        // A null token removes the key, so getToken() then returns null.
        editor.putString("token", accessToken).apply()
    }

    /**
     * Nothing in this class sets the flag back to true.
     */
    fun disableLocationPermissionAsk() {
        preferences.edit().putBoolean("ASK_LOCATION_PERMISSION", false).apply()
    }

    /**
     * Marks the user as having entered the MGM view.
     */
    fun setEnteredInMgmView() {
        // Must use the same key as isEnteredInMgmView().
        preferences.edit().putBoolean("ENTERED_IN_MGM_VIEW_3", true).apply()
    }


    fun setWelcomeShown() {
        preferences.edit().putBoolean("WelcomeAlreadyShown", true).apply()
    }

    fun setLoyaltyTutorialShown(company: Company?) {
        // Must build the key exactly as isLoyaltyTutorialShown() does, or the flag is never found.
        preferences.edit().putBoolean("LOYALTY_TUTORIAL_ALREADY_SHOWN_FOR_BRAND" + company?.configuration?.id, true).apply()
    }

    fun setNextRateAppDialogTime(time: Long) {
        preferences.edit().putLong("NEXT_TIME_SHOW_RATE_APP_DIALOG", time).apply()
    }

    /**
     * Method to store the pushNotificationToken
     */
    fun setPushNotificationToken(deviceToken: String) {
        preferences.edit().putString("PushNotificationToken", deviceToken).apply()
    }

    /**
     * Method to persist the selected shop location
     * @see PlaceResult
     */
    fun setSelectedPlace(selectedLocation: PlaceResult?) {
        // Only the label is stored. getSelectedPlace() rebuilds the place from it through
        // searchPlaces.
        preferences.edit().putString("SELECTED_LOCATION_PLACE", locationHelper.getLabel(selectedLocation)).apply()
    }

    /**
     * Method to store the selected order type group.
     */
    fun setOrderTypeGroup(selectedOrderTypeGroup: OrderTypeGroup.Sized) {
        // Only Sized groups are stored. Standard is returned whenever groups are disabled,
        // whatever is stored.
        preferences.edit().putInt("SELECTED_ORDER_TYPE_GROUP", selectedOrderTypeGroup.value).apply()
    }

    /**
     * The device's label in the User-Agent header: its model name.
     */
    fun getDeviceLabel(): String? = android.os.Build.MODEL
}
