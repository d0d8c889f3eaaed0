/*
 * Looks up the sign-in screen's widgets in the root view once, at construction, and sets their
 * hints, input types and button labels. The presenter reads these properties directly to bind
 * events, restore text and show errors, progress and snackbars.
 */
package login.presenter

import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.inputmethod.EditorInfo
import app.core.auth.R
import app.client.design.ui.clickable.ClickableView
import app.ui.res.hide
import ru.talvotro.appcommon.helpers.KeyboardHelper
import ru.talvotro.design.TextInputLayout

class LoginViewImpl(val rootView: View): LoginView {

    val contentContainer = rootView.findViewById<View>(R.id.content_container) as View

    val emailInput = (rootView.findViewById<View>(R.id.email_view) as TextInputLayout).apply {
        with(editText) {
            setHint(R.string.email)
            inputType = InputType.TYPE_CLASS_TEXT.or(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
        }
    }

    val passwordInput = (rootView.findViewById<View>(R.id.password_view) as TextInputLayout).apply {
        with(editText) {
            setHint(R.string.password)
            // The Done action is what EditorActionFilter passes, so pressing Done on the keyboard
            // can submit; no-extract-UI keeps the full-screen editor from appearing.
            imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI or EditorInfo.IME_ACTION_DONE
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            // Masks the typed characters on screen.
            transformationMethod = PasswordTransformationMethod()
        }
    }

    /**
     * The enabled flag of this button's textView is what ButtonEnabledFilter checks.
     */
    val loginButton = (rootView.findViewById<View>(R.id.login_button) as View).let(::ClickableView).apply {
        textView.setText(R.string.login_continue)
    }

    val forgotPasswordButton = (rootView.findViewById<View>(R.id.forgot_password_button) as View).let(::ClickableView).apply {
        textView.setText(R.string.forgot_password)
    }

    val progressView = rootView.findViewById<View>(R.id.progress_view) as View

    fun hideContent() = KeyboardHelper.hide(contentContainer)

    fun hideProgress() = progressView.hide()

}
