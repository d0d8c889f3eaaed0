/*
 * Wraps the registration layout. At construction it looks up and configures the email, password,
 * button and checkbox widgets. It turns ranges of two texts into blue links that emit on
 * agreementClicks and policyClicks. It also shows field errors and an error dialog. The presenter
 * reads its public widgets and relays directly. Each lookup uses !!, so every id must exist in the
 * layout or construction throws.
 */
package app.registration.presentation

import android.content.DialogInterface
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import app.auth.res.StringIds
import app.auth.res.ViewIds
import app.res.ColorRes
import app.client.design.ui.clickable.ClickableView
import com.jakewharton.rxrelay2.PublishRelay
import ru.talvotro.design.TextInputLayout
import ru.talvotro.design.widgets.CheckBoxInputLayout

class RegistrationViewImpl(private val view: View) : RegistrationView {

    /**
     * Character offsets into the agreement_and_policy string. Each start is inclusive and each end
     * exclusive, as setSpan treats them.
     */
    companion object {
        const val TERMS_OF_USE_START_BOUND = 13
        const val TERMS_OF_USE_END_BOUND = 37
        const val PRIVACY_POLICY_START_BOUND = 39
    }

    /**
     * Sets the hint and an email keyboard on the inner edit text.
     */
    val emailLayout = view.findViewById<TextInputLayout>(ViewIds.email_view)!!.apply {
        editText.run {
            setHint(StringIds.email)
            inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        }
    }

    val passwordLayout = view.findViewById<TextInputLayout>(ViewIds.password_view)!!.apply {
        editText.run {
            setHint(StringIds.password)
            // Gives the keyboard a Done action and no fullscreen extract editor.
            // PasswordTransformationMethod masks the typed characters.
            imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI or EditorInfo.IME_ACTION_DONE
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            transformationMethod = PasswordTransformationMethod()
        }
    }

    val registerButton = ClickableView(view.findViewById(ViewIds.register_button)!!).apply {
        this.textView.setText(StringIds.register)
    }

    /**
     * The label's link emits agreementClicks. That relay is declared further down, but it is only
     * read on click, after construction has finished.
     */
    val checkboxLayout =
        view.findViewById<CheckBoxInputLayout>(ViewIds.confirm_info_messages_checkbox)!!.apply {
            with(textView) {
                // Without LinkMovementMethod, ClickableSpan never receives touches.
                movementMethod = LinkMovementMethod.getInstance()

                val fullText = view.context.getString(StringIds.info_messages)
                val spannableFullText = SpannableString(fullText)
                // Clickable part of the text that opens the agreement
                val agreementRange = 16..40
                // endInclusive is passed as setSpan's exclusive end, so the link covers offsets 16
                // through 39.
                spannableFullText.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        agreementClicks.accept(Unit)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // Links are drawn blue with no underline, overriding the default link
                        // look.
                        ds.isUnderlineText = false
                        ds.color = ContextCompat.getColor(view.context, ColorRes.blue)
                    }
                }, agreementRange.start, agreementRange.endInclusive, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                // BufferType.SPANNABLE keeps the spans attached to the displayed text.
                setText(spannableFullText, TextView.BufferType.SPANNABLE)
            }

            // checkedChanges emits the current value on subscribe, so after attach the presenter's
            // consent flag starts as true whatever was restored.
            checkbox.isChecked = true
        }

    val contentContainer: View = view.findViewById(ViewIds.content_container)!!
    val progressView: View = view.findViewById(ViewIds.progress_view)!!
    /**
     * PublishRelays never terminate and drop values that arrive with no subscriber, so clicks
     * before attachView are lost.
     */
    val agreementClicks: PublishRelay<Unit> = PublishRelay.create()
    val policyClicks: PublishRelay<Unit> = PublishRelay.create()

    /**
     * Runs after the property initializers above, so both relays already exist when the spans are
     * built.
     */
    init {
        view.findViewById<TextView>(ViewIds.terms_of_use_agreement_text_view)!!.apply {
            movementMethod = LinkMovementMethod.getInstance()
            val fullText = view.context.getString(StringIds.agreement_and_policy)
            val spannableFullText = SpannableString(fullText)


            val docOne = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    agreementClicks.accept(Unit)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = ContextCompat.getColor(view.context, ColorRes.blue)
                }
            }

            val docTwo = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    policyClicks.accept(Unit)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = ContextCompat.getColor(view.context, ColorRes.blue)
                }
            }

            // With the bounds 13 and 37, the terms link covers offsets 13 through 36.
            spannableFullText.setSpan(
                docOne,
                TERMS_OF_USE_START_BOUND,
                TERMS_OF_USE_END_BOUND,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // The policy link runs from offset 39 to the end. setSpan throws if the string is
            // shorter than 39 characters.
            spannableFullText.setSpan(
                docTwo,
                PRIVACY_POLICY_START_BOUND,
                spannableFullText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            setText(spannableFullText, TextView.BufferType.SPANNABLE)
        }
    }

    /**
     * ShowProgressConsumer clears this error again with hideError when a request starts.
     */
    fun showEmailError(errorMessage: String) {
        emailLayout.showError(errorMessage)
    }

    fun showPasswordError(errorMessage: String) {
        passwordLayout.showError(errorMessage)
    }

    /**
     * Builds and shows a new dialog on each call, using the view's context. Its single button
     * dismisses the dialog.
     */
    fun showErrorDialog(message: String) {
        AlertDialog.Builder(view.context)
            .setTitle(StringIds.error_dialog_title)
            .setMessage(message)
            .setPositiveButton(
                view.context.resources.getString(StringIds.error_dialog_title_close_button_title),
                DismissClickListener
            )
            .show()
    }

    /**
     * Stateless, so one instance serves every dialog.
     */
    object DismissClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }
}
