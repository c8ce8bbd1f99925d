/*
 * Fills an account form from the stored user, lets the user edit it, and hands the edited values
 * to EditAccountPresenter to check and save. onViewCreated reads the stored user, writes each
 * field through the bind methods, and only then attaches the input mask watchers. On save,
 * submitForm swaps the form for a progress bar and calls saveAccount. Validation failures come
 * back at once as exceptions and are shown under the matching field. Server results arrive later
 * through the Callback methods. Every view access goes through the shared binding delegate.
 */
package app.editaccount

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.cart.products.UserSession
import app.datetime.DateFormatter
import app.document.CpfFormatter
import app.phone.PhoneFormatter
import app.res.misc.viewBinding
import app.ui.callback.ActionListener
import app.ui.mask.DateMaskWatcher
import app.ui.mask.MaskWatcher
import app.util.TextUtils2
import com.minotra.sdk.R
import com.minotra.sdk.contracts.model.User
import com.minotra.sdk.contracts.model.UserDocumentTypeEnum
import app.ui.binding.CheckoutFormBinding
import com.minotra.sdk.exception.EmptyNameException
import com.minotra.sdk.exception.FutureBirthdayException
import com.minotra.sdk.exception.InvalidBirthdayException
import com.minotra.sdk.exception.InvalidCpfException
import com.minotra.sdk.exception.InvalidTelephoneException
import catalog.service.UserSession as PersistenceUserService

class EditAccountFragment(
    private val userHelper: UserSession,
    private val presenter: EditAccountPresenter,
    private val persistenceUserService: PersistenceUserService,
    private val cpfFormatter: CpfFormatter,
    private val telephoneFormatter: PhoneFormatter,
    private val dateFormatter: DateFormatter,
    private val stringUtil: TextUtils2,
    private val uxCamWrapper: ActionListener
) : Fragment(R.layout.edit_my_account_view),
    EditAccountPresenter.Callback {

    /**
     * Turns the fragment's root view into its generated binding; viewBinding uses it to build the
     * binding from the view.
     */
    private object ViewBinder : (View) -> CheckoutFormBinding {
        override fun invoke(view: View): CheckoutFormBinding {
            return CheckoutFormBinding.bind(view)
        }
    }

    private val bindingDelegate = viewBinding(ViewBinder)

    /**
     * Every method reads the form's views through this delegate, so all of them share one binding
     * object.
     */
    private val binding: CheckoutFormBinding by bindingDelegate

    /**
     * A null birthday leaves the field as laid out; otherwise the field shows the date in
     * DateFormatter's format.
     */
    private fun bindBirthday(user: User) {
        if (user.birthday() != null) {
            binding.userBirthdayEditText.setText(
                dateFormatter.formatDate(user.birthday())
            )
        }
    }

    /**
     * The CPF comes from the document list kept by the persistence service, not from the User
     * object. The error line is hidden whether or not a value was found.
     */
    private fun bindCpf() {
        val cpf =
            persistenceUserService.findDocument(UserDocumentTypeEnum.CPF)?.data()
        if (!TextUtils.isEmpty(cpf)) {
            binding.userCpfEditText.setText(cpfFormatter.formatCpf(cpf))
        }
        binding.userCpfErrorTextView.visibility = View.GONE
    }

    /**
     * Stored genders 0, 1 and 2 select the spinner item at the same position, and any other value
     * falls back to position 0. The item order in gender_options must therefore match these codes.
     */
    private fun bindGender(user: User) {
        binding.userGenderSpinner.adapter =
            TextArrayAdapter.create(
                requireContext(),
                R.array.gender_options
            )
        when (user.gender()) {
            0 -> binding.userGenderSpinner.setSelection(0)
            1 -> binding.userGenderSpinner.setSelection(1)
            2 -> binding.userGenderSpinner.setSelection(2)
            else -> binding.userGenderSpinner.setSelection(0)
        }
        binding.userGenderErrorTextView.visibility = View.GONE
    }

    /**
     * An empty combined name leaves the field untouched, but its error line is still hidden.
     */
    private fun bindName(user: User) {
        val name = buildUserName(user)
        if (!TextUtils.isEmpty(name)) {
            binding.userNameEditText.setText(name)
        }
        binding.userNameErrorTextView.visibility = View.GONE
    }

    private fun bindTelephone(user: User) {
        if (user.telephone() != null) {
            binding.userTelephoneEditText.setText(
                telephoneFormatter.format(user.telephone())
            )
        }
    }

    /**
     * Joins first and last name with one space and skips whichever is empty: first "X" and last
     * "Y" give "X Y", only last "Y" gives "Y", and both empty give "".
     */
    private fun buildUserName(user: User): String {
        val sb = StringBuilder()
        if (!TextUtils.isEmpty(user.firstName())) {
            sb.append(user.firstName())
            if (!TextUtils.isEmpty(user.lastName())) {
                sb.append(" ")
                sb.append(user.lastName())
            }
        } else if (!TextUtils.isEmpty(user.lastName())) {
            sb.append(user.lastName())
        }
        return sb.toString()
    }

    /**
     * Fields are read exactly as shown, mask characters included, so the presenter receives
     * formatted text; only gender is normalized to a code first.
     */
    private fun collectFormData(): EditAccountForm {
        var userName = binding.userNameEditText.text.toString()
        val userCpf = binding.userCpfEditText.text.toString()
        val userGender = getSelectedGender()
        val userBirthday = binding.userBirthdayEditText.text.toString()
        val userTelephone = binding.userTelephoneEditText.text.toString()
        return EditAccountForm(userName, userCpf, userGender, userBirthday, userTelephone)
    }

    /**
     * Each call attaches another ErrorHidingWatcher, so the message disappears as soon as that
     * field is edited. A null or whitespace-only message hides the error line instead of showing
     * an empty one.
     */
    private fun showFieldError(editText: EditText, errorTextView: TextView, errorText: String?) {
        editText.addTextChangedListener(createErrorWatcher(errorTextView))
        editText.requestFocus()
        if (errorText != null && !errorText.trim().isEmpty()) {
            errorTextView.visibility = View.VISIBLE
            errorTextView.text = errorText
        } else {
            errorTextView.visibility = View.GONE
        }
    }

    private fun createErrorWatcher(textView: TextView): TextWatcher {
        return ErrorHidingWatcher(textView)
    }

    /**
     * Positions 1 and 2 map to the same codes. Position 0, and the -1 the spinner reports when
     * nothing is selected, both give 0.
     */
    private fun getSelectedGender(): Int {
        return when (binding.userGenderSpinner.selectedItemPosition) {
            1 -> 1
            2 -> 2
            else -> 0
        }
    }

    /**
     * saveAccount validates synchronously and throws at the first bad field, so each catch
     * restores the form and marks only that field. A form that passes keeps the progress bar up
     * until a presenter callback or navigation follows.
     */
    private fun submitForm() {
        showLoading()
        var error: String?
        try {
            presenter.saveAccount(collectFormData(), this)
        } catch (exception: EmptyNameException) {
            showContent()
            error = getString(R.string.emptyNameError)
            showFieldError(binding.userNameEditText, binding.userNameErrorTextView, error)
        } catch (exception: InvalidCpfException) {
            showContent()
            error = getString(R.string.invalidCpfError)
            showFieldError(binding.userCpfEditText, binding.userCpfErrorTextView, error)
        } catch (exception: InvalidBirthdayException) {
            showContent()
            error = getString(R.string.invalidBirthdayError)
            showFieldError(binding.userBirthdayEditText, binding.userBirthdayErrorTextView, error)
        } catch (exception: FutureBirthdayException) {
            showContent()
            error = getString(R.string.futureBirthdayError)
            showFieldError(binding.userBirthdayEditText, binding.userBirthdayErrorTextView, error)
        } catch (exception: InvalidTelephoneException) {
            showContent()
            error = getString(R.string.invalidTelephoneError)
            showFieldError(
                binding.userTelephoneEditText,
                binding.userTelephoneErrorTextView,
                error
            )
        }
    }

    /**
     * Any code other than 1 or 2 uses the code-0 icon.
     */
    private fun showGenderIcon(gender: Int) {
        when (gender) {
            1 -> binding.logo.setImageResource(R.drawable.gender_icon_1)
            2 -> binding.logo.setImageResource(R.drawable.gender_icon_2)
            0 -> binding.logo.setImageResource(R.drawable.gender_icon_0)
            else -> binding.logo.setImageResource(R.drawable.gender_icon_0)
        }
    }

    /**
     * Undoes showLoading; every error path calls this before reporting.
     */
    private fun showContent() {
        binding.progressBar.visibility = View.GONE
        binding.scrollView.visibility = View.VISIBLE
        binding.editAccountSaveButton.visibility = View.VISIBLE
    }

    /**
     * Hides the save button together with the form, so no second request can start until
     * showContent runs.
     */
    private fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
        binding.scrollView.visibility = View.GONE
        binding.editAccountSaveButton.visibility = View.GONE
    }

    // ----- Presenter callbacks -----
    override fun showError(message: String) {
        // The form is restored before the dialog so the user can correct it and resubmit. The
        // dialog cannot be cancelled by back or outside taps, and its OK button only dismisses it.
        this.showContent()

        val alert = AlertDialog.Builder(requireContext())
        alert.setMessage(message)
        alert.setCancelable(false)
        alert.setPositiveButton(R.string.dialog_ok, null)
        alert.show()
    }

    /**
     * Reached on a 403 from the server. The form is shown again before the login prompt.
     */
    override fun onSessionExpired() {
        this.showContent()
        userHelper.showLoginPrompt(requireContext(), null)
    }

    /**
     * Hides the given error line on any text change; the other two callbacks exist only to satisfy
     * TextWatcher.
     */
    private class ErrorHidingWatcher(private val view: TextView) : TextWatcher {
        override fun afterTextChanged(s: Editable) {

        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(
            s: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
            view.visibility = View.GONE
        }
    }

    /**
     * Clearing the presenter's subscriptions here stops a pending save from delivering results to
     * this fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.dispose()
    }

    // ----- Fragment life cycle callbacks -----
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.uxCamWrapper.onClick(view)

        binding.toolbar.setNavigationOnClickListener { presenter.goBack() }
        binding.editAccountSaveButton.setOnClickListener {
            this@EditAccountFragment.submitForm()
        }

        val user = persistenceUserService.user
        // With no stored user there is nothing to edit, so the screen leaves through the
        // presenter.
        if (user == null) {
            presenter.goBack()
        } else {
            showGenderIcon(user.gender())
            bindName(user)
            bindCpf()
            bindGender(user)
            bindBirthday(user)
            bindTelephone(user)

            // The masks are attached only after the bind calls have set the field texts, so those
            // first values do not pass through the watchers. Later typing is reformatted as CPF,
            // telephone and day/month/year.
            val cpfEditText = binding.userCpfEditText
            cpfEditText.addTextChangedListener(
                MaskWatcher(
                    stringUtil,
                    cpfEditText,
                    MaskWatcher.MaskType.CPF
                )
            )

            val telephoneEditText = binding.userTelephoneEditText
            telephoneEditText.addTextChangedListener(
                MaskWatcher(
                    stringUtil,
                    telephoneEditText,
                    MaskWatcher.MaskType.TELEPHONE
                )
            )

            val birthDayEditText = binding.userBirthdayEditText
            birthDayEditText.addTextChangedListener(
                DateMaskWatcher(
                    stringUtil,
                    birthDayEditText,
                    DateMaskWatcher.DateType.DayMonthYearType
                )
            )
        }
    }
}
