package app.cart.model

/**
 * The feature switches of the app's configuration.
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
}
