/*
 * Drives a two-step phone verification screen: first a masked phone field with a connect button,
 * then six one-character code fields with change-number and resend actions beneath them. User
 * input is forwarded to the presenter (submitTelephone, validateCode, changeNumber, resendCode,
 * navigateBack), and the presenter calls back through the ValidateTelephoneView methods to switch
 * steps, toggle progress states, fill or clear the code and show errors. onViewCreated wires every
 * listener before attachView. onStart, onStop and onDestroy forward to start, stop and release.
 * Every widget is reached through the binding delegate built by BindingFactory.
 */
package app.ui.text

import android.graphics.Paint
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.res.ids.AppColors
import app.res.ids.LayoutIds
import app.res.ids.StringResources
import app.res.misc.Navigator
import app.res.misc.viewBinding
import app.phone.PhoneFormatter
import app.phone.PhoneValidator
import app.ui.binding.EditFormToolbarBinding
import app.ui.callback.ActionListener
import app.ui.header.ViewStyler
import app.ui.mask.MaskWatcher
import app.util.DimensionUtils
import app.util.TextUtils2 as TextUtils

/**
 * Collaborators arrive through the constructor, and the layout id passed to Fragment is inflated
 * as this fragment's view, so the binding below has something to bind to.
 */
class ValidateTelephoneFragment(private val presenter: ValidateTelephonePresenter,
                                private val screenNavigator: Navigator,
                                private val stringUtil: TextUtils,
                                private val themeUtil: ViewStyler,
                                private val telephoneFormatter: PhoneFormatter,
                                private val uxCamWrapper: ActionListener) : Fragment(LayoutIds.validateTelephoneView),
    ValidateTelephoneView
{
    // Binds the fragment's root view through BindingFactory, so any member that touches it needs
    // the view to exist, from onViewCreated onward.
    private val bindingDelegate by viewBinding(BindingFactory)

    // Switches the screen to the phone step. It sets title and description, shows the phone field
    // and connect button and hides the code views and both action labels, so it also undoes
    // showCodeStep.
    override fun showTelephone(telephone: String?)
    {
        this.bindingDelegate.toolbar.setTitle(StringResources.telephoneStepTitle)
        this.bindingDelegate.labelThree.setText(StringResources.telephoneStepDescription)
        this.bindingDelegate.validateTelephoneConnectActionButton.visibility = View.VISIBLE
        this.bindingDelegate.validateTelephoneEditText.visibility = View.VISIBLE
        // The raw number passes through the formatter before display, and may be null when there
        // is no number yet.
        this.bindingDelegate.validateTelephoneEditText.setText(this.telephoneFormatter.format(telephone))
        // Re-evaluates the button right after the field is filled, so a preset valid number starts
        // with the button enabled and coloured.
        this.updateConnectButton()

        this.bindingDelegate.validateTelephoneConfirmCodeView.visibility = View.GONE
        this.bindingDelegate.validateTelephoneLeftActionTextView.visibility = View.GONE
        this.bindingDelegate.validateTelephoneRightActionTextView.visibility = View.GONE
    }

    override fun showTelephoneKeyboard()
    {
        DimensionUtils.showKeyboard(this.requireContext(), this.bindingDelegate.validateTelephoneEditText)
    }

    override fun hideTelephoneKeyboard()
    {
        DimensionUtils.hideKeyboard(this.requireContext(), this.bindingDelegate.validateTelephoneEditText)
    }

    // A code of any length other than exactly six is ignored. For "482913", field 1 gets "4",
    // field 2 gets "8" and so on up to "3" in field 6. Each setText goes through the text watchers
    // attached in bindListeners.
    override fun showValidationCode(validationCode: String)
    {
        if (validationCode.length == 6)
        {
            this.bindingDelegate.validateTelephoneCode1EditText.setText(validationCode[0].toString())
            this.bindingDelegate.validateTelephoneCode2EditText.setText(validationCode[1].toString())
            this.bindingDelegate.validateTelephoneCode3EditText.setText(validationCode[2].toString())
            this.bindingDelegate.validateTelephoneCode4EditText.setText(validationCode[3].toString())
            this.bindingDelegate.validateTelephoneCode5EditText.setText(validationCode[4].toString())
            this.bindingDelegate.validateTelephoneCode6EditText.setText(validationCode[5].toString())
        }
    }

    // Reverse of showTelephone: hides the phone field and connect button, shows the code container
    // and both action labels, and moves focus to the code container.
    override fun showCodeStep()
    {
        this.bindingDelegate.toolbar.setTitle(StringResources.codeStepTitle)
        this.bindingDelegate.labelThree.setText(StringResources.codeStepDescription)
        this.bindingDelegate.validateTelephoneConnectActionButton.visibility = View.GONE
        this.bindingDelegate.validateTelephoneEditText.visibility = View.GONE
        this.bindingDelegate.validateTelephoneConfirmCodeView.visibility = View.VISIBLE
        this.bindingDelegate.validateTelephoneConfirmCodeView.requestFocus()
        this.bindingDelegate.validateTelephoneLeftActionTextView.visibility = View.VISIBLE
        this.bindingDelegate.validateTelephoneRightActionTextView.visibility = View.VISIBLE
    }

    // Uses the first code field as the anchor view for hiding the keyboard.
    override fun hideCodeKeyboard()
    {
        DimensionUtils.hideKeyboard(this.requireContext(), this.bindingDelegate.validateTelephoneCode1EditText)
    }

    // Locks the code step while a code is being checked: all six fields and both actions are
    // disabled and the spinner appears. enableCodeFields restores exactly these views.
    override fun showConfirmProgress()
    {
        this.bindingDelegate.validateTelephoneCode1EditText.isEnabled = false
        this.bindingDelegate.validateTelephoneCode2EditText.isEnabled = false
        this.bindingDelegate.validateTelephoneCode3EditText.isEnabled = false
        this.bindingDelegate.validateTelephoneCode4EditText.isEnabled = false
        this.bindingDelegate.validateTelephoneCode5EditText.isEnabled = false
        this.bindingDelegate.validateTelephoneCode6EditText.isEnabled = false

        this.bindingDelegate.validateTelephoneLeftActionTextView.isEnabled = false
        this.bindingDelegate.validateTelephoneRightActionTextView.isEnabled = false
        this.bindingDelegate.validateTelephoneConfirmProgressBar.visibility = View.VISIBLE
    }

    override fun enableCodeFields()
    {
        this.bindingDelegate.validateTelephoneCode1EditText.isEnabled = true
        this.bindingDelegate.validateTelephoneCode2EditText.isEnabled = true
        this.bindingDelegate.validateTelephoneCode3EditText.isEnabled = true
        this.bindingDelegate.validateTelephoneCode4EditText.isEnabled = true
        this.bindingDelegate.validateTelephoneCode5EditText.isEnabled = true
        this.bindingDelegate.validateTelephoneCode6EditText.isEnabled = true
        this.bindingDelegate.validateTelephoneLeftActionTextView.isEnabled = true
        this.bindingDelegate.validateTelephoneRightActionTextView.isEnabled = true
        this.bindingDelegate.validateTelephoneConfirmProgressBar.visibility = View.GONE
    }

    // Empties every field, then puts focus back on the first so entry restarts there. With fewer
    // than six characters present, checkCodeComplete sends nothing during the clearing.
    override fun clearCodeFields()
    {
        this.bindingDelegate.validateTelephoneCode1EditText.setText("")
        this.bindingDelegate.validateTelephoneCode2EditText.setText("")
        this.bindingDelegate.validateTelephoneCode3EditText.setText("")
        this.bindingDelegate.validateTelephoneCode4EditText.setText("")
        this.bindingDelegate.validateTelephoneCode5EditText.setText("")
        this.bindingDelegate.validateTelephoneCode6EditText.setText("")
        this.bindingDelegate.validateTelephoneCode1EditText.requestFocus()
    }

    // Called once from onViewCreated. Sets the action labels, attaches watchers and key listeners
    // to the six code fields, the mask watcher to the phone field, and the click and editor
    // handlers.
    private fun bindListeners()
    {
        this.bindingDelegate.validateTelephoneLeftActionTextView.setText(StringResources.leftActionLabel)
        // OR-ing keeps the label's existing paint flags and adds only underlining. The same is
        // done for the right label.
        this.bindingDelegate.validateTelephoneLeftActionTextView.paintFlags = bindingDelegate.validateTelephoneLeftActionTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        this.bindingDelegate.validateTelephoneRightActionTextView.setText(StringResources.rightActionLabel)
        this.bindingDelegate.validateTelephoneRightActionTextView.paintFlags = bindingDelegate.validateTelephoneRightActionTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        // Each code field's watcher calls back into checkCodeComplete, so an edit in any one field
        // re-reads the whole code.
        this.bindingDelegate.validateTelephoneCode1EditText.addTextChangedListener(FocusAdvanceWatcher(this.bindingDelegate.validateTelephoneCode1EditText, { this.checkCodeComplete() }))
        this.bindingDelegate.validateTelephoneCode2EditText.addTextChangedListener(FocusAdvanceWatcher(this.bindingDelegate.validateTelephoneCode2EditText, { this.checkCodeComplete() }))
        this.bindingDelegate.validateTelephoneCode3EditText.addTextChangedListener(FocusAdvanceWatcher(this.bindingDelegate.validateTelephoneCode3EditText, { this.checkCodeComplete() }))
        this.bindingDelegate.validateTelephoneCode4EditText.addTextChangedListener(FocusAdvanceWatcher(this.bindingDelegate.validateTelephoneCode4EditText, { this.checkCodeComplete() }))
        this.bindingDelegate.validateTelephoneCode5EditText.addTextChangedListener(FocusAdvanceWatcher(this.bindingDelegate.validateTelephoneCode5EditText, { this.checkCodeComplete() }))
        this.bindingDelegate.validateTelephoneCode6EditText.addTextChangedListener(FocusAdvanceWatcher(this.bindingDelegate.validateTelephoneCode6EditText, { this.checkCodeComplete() }))

        this.bindingDelegate.validateTelephoneCode1EditText.setOnKeyListener(SearchBoxKeyListener(this.bindingDelegate.validateTelephoneCode1EditText))
        this.bindingDelegate.validateTelephoneCode2EditText.setOnKeyListener(SearchBoxKeyListener(this.bindingDelegate.validateTelephoneCode2EditText))
        this.bindingDelegate.validateTelephoneCode3EditText.setOnKeyListener(SearchBoxKeyListener(this.bindingDelegate.validateTelephoneCode3EditText))
        this.bindingDelegate.validateTelephoneCode4EditText.setOnKeyListener(SearchBoxKeyListener(this.bindingDelegate.validateTelephoneCode4EditText))
        this.bindingDelegate.validateTelephoneCode5EditText.setOnKeyListener(SearchBoxKeyListener(this.bindingDelegate.validateTelephoneCode5EditText))
        this.bindingDelegate.validateTelephoneCode6EditText.setOnKeyListener(SearchBoxKeyListener(this.bindingDelegate.validateTelephoneCode6EditText))

        // The telephone mask watcher calls updateConnectButton on changes, keeping the button's
        // enabled state and colour in step with the typed text.
        this.bindingDelegate.validateTelephoneEditText.addTextChangedListener(MaskWatcher(this.stringUtil, this.bindingDelegate.validateTelephoneEditText, MaskWatcher.MaskType.TELEPHONE) { this.updateConnectButton() })

        // Sends the field's current text, as displayed, to the presenter.
        this.bindingDelegate.validateTelephoneConnectActionButton.setOnClickListener { this.presenter.submitTelephone(this.bindingDelegate.validateTelephoneEditText.text.toString()) }

        // The keyboard Done action acts like tapping connect, but only while the button is
        // enabled. The lambda's Boolean result is callOnClick's return value or false, and false
        // leaves the action to the system's default handling.
        this.bindingDelegate.validateTelephoneEditText.setOnEditorActionListener { _, actionId, _ ->

            if (this.bindingDelegate.validateTelephoneConnectActionButton.isEnabled && actionId == EditorInfo.IME_ACTION_DONE)
            {
                this.bindingDelegate.validateTelephoneConnectActionButton.callOnClick()
            }
            else
            {
                false
            }
        }

        this.bindingDelegate.validateTelephoneLeftActionTextView.setOnClickListener { this.presenter.changeNumber() }
        this.bindingDelegate.validateTelephoneRightActionTextView.setOnClickListener { this.presenter.resendCode() }
    }

    // INVISIBLE rather than GONE keeps the button's space in the layout while the spinner shows.
    // The field is disabled so the number can't change mid-request.
    override fun showConnectProgress()
    {
        this.bindingDelegate.validateTelephoneEditText.isEnabled = false
        this.bindingDelegate.validateTelephoneConnectActionButton.visibility = View.INVISIBLE
        this.bindingDelegate.validateTelephoneConnectActionProgressBar.visibility = View.VISIBLE
    }

    override fun hideConnectProgress()
    {
        this.bindingDelegate.validateTelephoneEditText.isEnabled = true
        this.bindingDelegate.validateTelephoneConnectActionButton.visibility = View.VISIBLE
        this.bindingDelegate.validateTelephoneConnectActionProgressBar.visibility = View.INVISIBLE
    }

    // The dialog can't be dismissed by back or outside touch. The positive button has no listener
    // and only closes it, while the negative button calls screenNavigator.onReset.
    override fun showError(message: String?)
    {
        AlertDialog.Builder(this.requireContext())
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(StringResources.errorDialogPositiveButton, null)
            .setNegativeButton(StringResources.errorDialogNegativeButton) { _, _ -> this.screenNavigator.onReset() }
            .show()
    }

    // Validates the field's current text with a new PhoneValidator each time, enables the button
    // only when valid, and paints it with the matching enabled or disabled colour.
    private fun updateConnectButton()
    {
        val phoneValidator = PhoneValidator(this.stringUtil)

        val valid = phoneValidator.isValid(this.bindingDelegate.validateTelephoneEditText.text.toString())
        this.bindingDelegate.validateTelephoneConnectActionButton.setEnabled(valid)

        if (valid)
        {
            val color = ContextCompat.getColor(this.requireContext(), AppColors.connectButtonEnabled)
            this.themeUtil.applyBackground(color, this.bindingDelegate.validateTelephoneConnectActionButton, true)
        }
        else
        {
            val color = ContextCompat.getColor(this.requireContext(), AppColors.connectButtonDisabled)
            this.themeUtil.applyBackground(color, this.bindingDelegate.validateTelephoneConnectActionButton, true)
        }
    }

    // Joins all six fields and submits only when the result has exactly six characters. For fields
    // "1","2","","4","5","6" the code "12456" has five, so nothing is sent. Only the combined
    // length is checked, not one character per field.
    private fun checkCodeComplete()
    {
        val one = this.bindingDelegate.validateTelephoneCode1EditText.text.toString()
        val two = this.bindingDelegate.validateTelephoneCode2EditText.text.toString()
        val three = this.bindingDelegate.validateTelephoneCode3EditText.text.toString()
        val four = this.bindingDelegate.validateTelephoneCode4EditText.text.toString()
        val five = this.bindingDelegate.validateTelephoneCode5EditText.text.toString()
        val six = this.bindingDelegate.validateTelephoneCode6EditText.text.toString()

        val code = one + two + three + four + five + six

        if (code.length == 6)
        {
            this.presenter.validateCode(code)
        }
    }

    // Order matters here: listeners are bound before attachView, so any view calls the presenter
    // makes from attachView onward find the watchers already in place.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        // Hands the root view to uxCamWrapper.onClick once per view creation.
        this.uxCamWrapper.onClick(view)

        this.bindingDelegate.toolbar.setNavigationOnClickListener { this.presenter.navigateBack() }

        this.bindListeners()

        this.presenter.attachView(this)
    }

    override fun onStart()
    {
        super.onStart()

        // start and stop are paired with the fragment's visible period.
        this.presenter.start()
    }

    override fun onStop()
    {
        super.onStop()

        this.presenter.stop()
    }

    override fun onDestroy()
    {
        super.onDestroy()

        // release runs when the fragment itself is destroyed, not when only its view goes away.
        this.presenter.release()
    }

    // The home item takes the same route as the toolbar navigation icon. Returning true marks the
    // item as handled, and other items go to the default handling.
    override fun onOptionsItemSelected(item: MenuItem): Boolean
    {
        if (item.itemId == android.R.id.home)
        {
            this.presenter.navigateBack()

            return true
        }

        return super.onOptionsItemSelected(item)
    }

    // A single function object mapping the root view to its binding, passed to viewBinding above.
    private object BindingFactory: (View) -> EditFormToolbarBinding
    {
        override fun invoke(view: View): EditFormToolbarBinding
        {
            return EditFormToolbarBinding.bind(view)
        }
    }
}
