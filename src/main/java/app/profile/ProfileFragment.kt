package app.profile

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.R
import app.res.misc.Navigator
import app.ui.callback.ActionListener

/**
 * The profile menu. Its dependencies come through the constructor, so it is created through the
 * fragment factory (ThemeScreenFactory).
 */
class ProfileFragment(
    private val presenter: ProfilePresenter,
    private val screenNavigator: Navigator,
    private val uxCamWrapper: ActionListener
) : Fragment(R.layout.profile_menu_view), ProfileView {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        uxCamWrapper.onClick(view)
        presenter.attach(this)
    }

    override fun onDestroyView() {
        presenter.stop()
        super.onDestroyView()
    }

    /**
     * One text row per menu item, in the presenter's order; each opens its screen through the
     * navigator. The sign-out row logs out, which renders the signed-out rows again.
     */
    override fun render(state: UserProfileData) {
        val root = view ?: return
        root.findViewById<TextView>(R.id.profileMenuTitle).text = state.firstName.orEmpty()
        val list = root.findViewById<LinearLayout>(R.id.profileMenuList)
        list.removeAllViews()
        state.options.forEach { item ->
            val row = TextView(requireContext())
            row.text = item.title
            row.setOnClickListener {
                when (item) {
                    is MenuItem2.TitledItem.SignInItem -> screenNavigator.goToFavorites()
                    is MenuItem2.TitledItem.SignUpItem -> screenNavigator.onLoadMore()
                    is MenuItem2.TitledItem.MyAccountItem -> screenNavigator.onStart()
                    is MenuItem2.TitledItem.PaymentMethodsItem -> screenNavigator.onBack()
                    is MenuItem2.TitledItem.OrdersItem -> screenNavigator.onConfirm()
                    is MenuItem2.TitledItem.ContactUsItem -> screenNavigator.onReset()
                    is MenuItem2.TitledItem.DiscountsItem,
                    is MenuItem2.TitledItem.BusinessDiscountItem -> screenNavigator.onCancel()
                    is MenuItem2.TitledItem.SuggestCompanyItem -> screenNavigator.goToSearch(SURVEY_URL, item.title)
                    is MenuItem2.TitledItem.InviteFriendsItem,
                    is MenuItem2.TitledItem.ReferralItem -> screenNavigator.goToLogin("Profile")
                    is MenuItem2.TitledItem.SignOutItem -> presenter.logout()
                    is MenuItem2.MenuNotice.ValidateTelephoneItem -> screenNavigator.onRefresh()
                }
            }
            list.addView(row)
        }
    }

    private companion object {
        /** The survey that the home list's "suggest a company" cell opens too. */
        const val SURVEY_URL = "https://pt.surveymonkey.com/r/9F2XSFQ"
    }
}
