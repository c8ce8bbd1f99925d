package app.cart.model

/**
 * The app's feature switches (MyFeatures). Callers ask for some of them under other names; those
 * read the same switches.
 */
interface FeatureFlags {
    val enableMgm: Boolean
    val enableDiscounts: Boolean
    val enableFeedback: Boolean
    val enableSuggestCompany: Boolean
    val enableDeliveryTab: Boolean
    val enableDeliveryOrderFields: Boolean
    val enableDeliveryArea: Boolean
    val showBrandLogoInAggregators: Boolean
    val forceCompanyNameInNavigationBar: Boolean
    val forceDeliveryBeNotRedeemable: Boolean
    val forcePaymentBeRedeemable: Boolean
    val flavor: Flavor

    fun flavor(): Flavor = flavor

    fun isReferralEnabled(): Boolean = enableMgm

    val isMgmEnabled: Boolean get() = enableMgm

    fun isDiscountsEnabled(): Boolean = enableDiscounts

    fun isFeedbackEnabled(): Boolean = enableFeedback

    fun isSuggestCompanyEnabled(): Boolean = enableSuggestCompany

    /**
     * Delivery order fields are asked at checkout.
     */
    fun isDeliveryEnabled(): Boolean = enableDeliveryOrderFields

    /**
     * A delivery order takes its address from a place inside the delivery area.
     */
    fun isPlacePickerEnabled(): Boolean = enableDeliveryArea

    /**
     * The company name stands in the navigation bar instead of the logo.
     */
    fun hideLogo(): Boolean = forceCompanyNameInNavigationBar

    /**
     * Payment orders may be paid with points.
     */
    fun isPointsPaymentEnabled(): Boolean = forcePaymentBeRedeemable

    /**
     * The user picks an order type group (delivery or pickup) on a tab.
     */
    val isOrderTypeGroupEnabled: Boolean get() = enableDeliveryTab

    fun selectItemsOnPayment(): Boolean = forcePaymentBeRedeemable

    fun deselectItemsOnDelivery(): Boolean = forceDeliveryBeNotRedeemable
}
