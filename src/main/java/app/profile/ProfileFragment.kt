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
     * One text row per menu item, in the presenter's order. The sign-out row logs out, which
     * renders the signed-out rows again.
     */
    override fun render(state: UserProfileData) {
        val root = view ?: return
        root.findViewById<TextView>(R.id.profileMenuTitle).text = state.firstName.orEmpty()
        val list = root.findViewById<LinearLayout>(R.id.profileMenuList)
        list.removeAllViews()
        state.options.forEach { item ->
            val row = TextView(requireContext())
            row.text = item.title
            if (item is MenuItem2.TitledItem.SignOutItem) {
                row.setOnClickListener { presenter.logout() }
            }
            list.addView(row)
        }
    }
}
