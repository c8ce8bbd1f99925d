/*
 * Shows the signed-in user's profile, reading the user and their CPF document from the UserSession
 * each time the fragment starts. onStart fills the icon and six text rows. If the session has no
 * user, it calls onRetry on the navigator and returns before any view is touched. onViewCreated
 * wires the toolbar's navigation button to onRetry and its account menu action to goToHome. Each
 * row setter puts a value into a string-resource label and renders the result through HtmlCompat
 * legacy mode. CPF, gender, birthday and telephone fall back to the account_not_informed string
 * when missing.
 */
package app.account.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import app.datetime.DateFormatter
import app.document.CpfFormatter
import app.phone.PhoneFormatter
import app.res.ids.DrawableIds
import app.res.ids.LayoutIds
import app.res.ids.MenuIds
import app.res.ids.StringResources2
import app.res.ids.ViewIdResources
import app.res.misc.Navigator
import app.res.misc.viewBinding
import app.ui.binding.ToolbarListBinding
import app.ui.callback.ActionListener
import catalog.service.UserSession
import com.minotra.sdk.contracts.model.User
import com.minotra.sdk.contracts.model.UserDocumentTypeEnum

class AccountFragment(
    private val persistenceUserService: UserSession,
    private val cpfFormatter: CpfFormatter,
    private val telephoneFormatter: PhoneFormatter,
    private val dateFormatter: DateFormatter,
    private val screenNavigator: Navigator,
    private val uxCamWrapper: ActionListener
) : Fragment(LayoutIds.my_account_view) {
    private val binding by viewBinding(ToolbarListBinding::bind)

    override fun onStart() {
        super.onStart()
        // Returning here skips every binding write, so no row is ever filled for a missing user.
        val user = persistenceUserService.user ?: run {
            screenNavigator.onRetry()
            return
        }

        // The CPF document is looked up by type; with no such document, null goes to formatCpf.
        val document = persistenceUserService[UserDocumentTypeEnum.CPF]?.data()

        setGenderIcon(user.gender())
        setNameText(buildUserName(user))
        setCpfText(cpfFormatter.formatCpf(document))
        setGenderText(user.gender())
        setBirthdayText(dateFormatter.formatDate(user.birthday()))
        setEmailText(user.email())
        setTelephoneText(telephoneFormatter.format(user.telephone()))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        uxCamWrapper.onClick(view)

        binding.toolbar.setNavigationOnClickListener {
            screenNavigator.onRetry()
        }

        binding.toolbar.inflateMenu(MenuIds.account_menu)
        // Returning true only for account_menu_action marks that click as handled; any other item
        // id is reported unhandled.
        binding.toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                ViewIdResources.account_menu_action -> {
                    screenNavigator.goToHome()
                    true
                }
                else -> false
            }
        }
    }

    /**
     * Joins the non-empty name parts with one space: "Ana" and "Lima" give "Ana Lima", "Ana" and
     * null give "Ana", "" and "Lima" give "Lima", and two empty parts give "".
     */
    private fun buildUserName(user: User) =
        if (user.firstName().isNullOrEmpty().not()) {
            user.firstName() + when (user.lastName().isNullOrEmpty().not()) {
                true -> " ${user.lastName()}"
                else -> ""
            }
        } else {
            user.lastName().takeIf { it.isNullOrEmpty().not() }.orEmpty()
        }

    // Gender codes 1 and 2 have their own icon; 0 and any other code use the default one.
    private fun setGenderIcon(gender: Int) {
        when (gender) {
            1 -> binding.iconImage.setImageResource(DrawableIds.ic_account_gender_1)
            2 -> binding.iconImage.setImageResource(DrawableIds.ic_account_gender_2)
            else -> binding.iconImage.setImageResource(DrawableIds.ic_account_default)
        }
    }

    private fun setNameText(name: String?) {
        // The name is HTML-escaped because the formatted label is parsed as HTML, so a name with <
        // or & shows those characters instead of being read as markup.
        binding.nameText.text = HtmlCompat.fromHtml(
            getString(StringResources2.account_name_label, name?.let { TextUtils.htmlEncode(it) }),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
    }

    private fun setCpfText(cpf: String?) {
        if (cpf.isNullOrEmpty()) {
            binding.valueText.text = HtmlCompat.fromHtml(
                getString(StringResources2.account_cpf_label, getString(StringResources2.account_not_informed)),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        } else {
            binding.valueText.text = HtmlCompat.fromHtml(
                getString(StringResources2.account_cpf_label, cpf),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        }
    }

    private fun setGenderText(gender: Int) {
        // Uses the same codes as the icon: 1 and 2 have their own label, and every other code, 0
        // included, shows not informed.
        when (gender) {
            1 -> binding.amountText.text = HtmlCompat.fromHtml(
                getString(StringResources2.account_gender_label, getString(StringResources2.account_gender_1)),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            2 -> binding.amountText.text = HtmlCompat.fromHtml(
                getString(StringResources2.account_gender_label, getString(StringResources2.account_gender_2)),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            else -> binding.amountText.text = HtmlCompat.fromHtml(
                getString(StringResources2.account_gender_label, getString(StringResources2.account_not_informed)),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        }
    }

    private fun setBirthdayText(birthday: String?) {
        // The birthday arrives already formatted by DateFormatter; null or empty output counts as
        // not informed.
        if (birthday.isNullOrEmpty()) {
            binding.labelText.text = HtmlCompat.fromHtml(
                getString(StringResources2.account_birthday_label, getString(StringResources2.account_not_informed)),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        } else {
            binding.labelText.text = HtmlCompat.fromHtml(
                getString(StringResources2.account_birthday_label, birthday),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        }
    }

    private fun setEmailText(email: String?) {
        // The email is escaped for the same reason as the name.
        binding.dateText.text = HtmlCompat.fromHtml(
            getString(StringResources2.account_email_label, email?.let { TextUtils.htmlEncode(it) }),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
    }

    private fun setTelephoneText(telephone: String?) {
        // TextUtils.isEmpty treats null and "" alike, matching the isNullOrEmpty checks in the
        // other setters.
        if (TextUtils.isEmpty(telephone)) {
            binding.noteText.text = HtmlCompat.fromHtml(
                getString(StringResources2.account_telephone_label, getString(StringResources2.account_not_informed)),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        } else {
            binding.noteText.text = HtmlCompat.fromHtml(
                getString(StringResources2.account_telephone_label, telephone),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        }
    }
}
