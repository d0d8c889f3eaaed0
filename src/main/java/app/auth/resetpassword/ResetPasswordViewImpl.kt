/*
 * Wraps the reset-password layout. It looks up the email field, reset button and progress view by
 * id once, at construction. It also sets the field's hint and email input type, and the button's
 * label. The root view must contain all three ids, or the casts fail during construction.
 */
package app.auth.resetpassword

import android.text.InputType
import android.view.View
import app.auth.R
import app.client.design.ui.clickable.ClickableView
import ru.talvotro.design.TextInputLayout

class ResetPasswordViewImpl(val rootView: View) : ResetPasswordView {

    val emailView: TextInputLayout = rootView.findViewById<View>(R.id.email_view) as TextInputLayout
    val resetButton: ClickableView
    val progressView: View

    init {
        emailView.editText.apply {
            setHint(R.string.email)
            inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS or InputType.TYPE_CLASS_TEXT
        }

        resetButton = ClickableView(rootView.findViewById<View>(R.id.reset_password_button) as View)
        resetButton.textView.setText(R.string.reset_password)
        progressView = rootView.findViewById<View>(R.id.progress_view) as View
    }
}
