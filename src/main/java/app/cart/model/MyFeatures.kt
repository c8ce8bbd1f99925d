/*
 * Holds one configuration's feature toggles and its Flavor, and its Factory maps an integer id to
 * one of five fixed presets. Callers read the flags through the FeatureFlags properties. There is
 * no setter or builder, so a changed flag needs a copy or a new preset. Only the fallback preset
 * turns enableMgm on, and only id 137 forces both redeemable rules.
 */
package app.cart.model

data class MyFeatures(

    override val enableMgm: Boolean,

    override val enableDiscounts: Boolean,

    override val enableFeedback: Boolean,

    override val enableSuggestCompany: Boolean,

    override val enableDeliveryTab: Boolean,

    override val enableDeliveryOrderFields: Boolean,

    override val enableDeliveryArea: Boolean,

    override val showBrandLogoInAggregators: Boolean,

    override val forceCompanyNameInNavigationBar: Boolean,

    override val forceDeliveryBeNotRedeemable: Boolean,

    override val forcePaymentBeRedeemable: Boolean,

    override val flavor: Flavor
): FeatureFlags {

    companion object Factory {

		/**
		 * Unknown ids are never rejected but fall to the else branch, so fromId(999) yields the
		 * Full preset with every enable flag on and every force flag off. Each of the four listed
		 * ids gets its own Flavor, and a fifth preset would need a new branch here.
		 */
		fun fromId(id: Int): MyFeatures = when (id) {
			// Id 437 gives the Basic flavor, with feedback and brand logo on and delivery off.
			437 -> MyFeatures(
					enableMgm = false,
					enableDiscounts = false,
					enableFeedback = true,
					enableSuggestCompany = false,
					enableDeliveryTab = false,
					enableDeliveryOrderFields = false,
					enableDeliveryArea = false,
					showBrandLogoInAggregators = true,
					forceCompanyNameInNavigationBar = false,
					forceDeliveryBeNotRedeemable = false,
					forcePaymentBeRedeemable = false,
					flavor = Flavor.Basic
			)
			// Id 190 gives the Lite flavor, with discounts and all delivery flags on and the
			// company name forced.
			190 -> MyFeatures(
					enableMgm = false,
					enableDiscounts = true,
					enableFeedback = true,
					enableSuggestCompany = false,
					enableDeliveryTab = true,
					enableDeliveryOrderFields = true,
					enableDeliveryArea = true,
					showBrandLogoInAggregators = false,
					forceCompanyNameInNavigationBar = true,
					forceDeliveryBeNotRedeemable = false,
					forcePaymentBeRedeemable = false,
					flavor = Flavor.Lite
			)
			// Id 146 gives the Demo flavor, with delivery tab and order fields on but no delivery
			// area.
			146 -> MyFeatures(
					enableMgm = false,
					enableDiscounts = false,
					enableFeedback = true,
					enableSuggestCompany = false,
					enableDeliveryTab = true,
					enableDeliveryOrderFields = true,
					enableDeliveryArea = false,
					showBrandLogoInAggregators = true,
					forceCompanyNameInNavigationBar = false,
					forceDeliveryBeNotRedeemable = false,
					forcePaymentBeRedeemable = false,
					flavor = Flavor.Demo
			)
			// Id 137 gives the Pro flavor, the only preset with feedback off and both redeemable
			// rules forced true.
			137 -> MyFeatures(
					enableMgm = false,
					enableDiscounts = false,
					enableFeedback = false,
					enableSuggestCompany = false,
					enableDeliveryTab = false,
					enableDeliveryOrderFields = true,
					enableDeliveryArea = true,
					showBrandLogoInAggregators = false,
					forceCompanyNameInNavigationBar = true,
					forceDeliveryBeNotRedeemable = true,
					forcePaymentBeRedeemable = true,
					flavor = Flavor.Pro
			)
			else -> MyFeatures(
					enableMgm = true,
					enableDiscounts = true,
					enableFeedback = true,
					enableSuggestCompany = true,
					enableDeliveryTab = true,
					enableDeliveryOrderFields = true,
					enableDeliveryArea = true,
					showBrandLogoInAggregators = true,
					forceCompanyNameInNavigationBar = false,
					forceDeliveryBeNotRedeemable = false,
					forcePaymentBeRedeemable = false,
					flavor = Flavor.Full
			)
		}
	}
}
