/*
 * Defines the closed set of rows a profile menu can hold, split into icon-bearing entries and
 * notices. Each TitledItem subclass fixes its drawable resource in its constructor, so callers
 * pass only a title string and, for ReferralItem, a flag.
 */
package app.profile

import app.R

sealed class MenuItem2(open val title: String) {
    /**
     * style carries the drawable resource id that each subclass hard-codes. Two subclasses can
     * share one: SignInItem and MyAccountItem both use ic_profile, and SignUpItem and
     * InviteFriendsItem both use ic_invite_friends.
     */
    sealed class TitledItem(title: String, val style: Int) : MenuItem2(title) {
        class SignInItem(override val title: String) : TitledItem(title, R.drawable.ic_profile)
        class SignUpItem(override val title: String) : TitledItem(title, R.drawable.ic_invite_friends)
        class MyAccountItem(override val title: String) : TitledItem(title, R.drawable.ic_profile)
        class PaymentMethodsItem(override val title: String) : TitledItem(title, R.drawable.ic_credit_card)
        class OrdersItem(override val title: String) : TitledItem(title, R.drawable.ic_order_history)
        class ContactUsItem(override val title: String) : TitledItem(title, R.drawable.ic_faq)
        class DiscountsItem(override val title: String) : TitledItem(title, R.drawable.ic_credit)
        class BusinessDiscountItem(override val title: String) : TitledItem(title, R.drawable.ic_briefcase)
        class SuggestCompanyItem(override val title: String) : TitledItem(title, R.drawable.ic_suggestion)
        class InviteFriendsItem(override val title: String) : TitledItem(title, R.drawable.ic_invite_friends)
        class ReferralItem(override val title: String, val isChecked: Boolean) : TitledItem(title, R.drawable.ic_references)
        class SignOutItem(override val title: String) : TitledItem(title, R.drawable.ic_sign_out)
    }

    /**
     * Notices take no drawable, which keeps them apart from TitledItem rows in any when over
     * MenuItem2.
     */
    sealed class MenuNotice(override val title: String) : MenuItem2(title) {
        class ValidateTelephoneItem(override val title: String) : MenuNotice(title)
    }
}
