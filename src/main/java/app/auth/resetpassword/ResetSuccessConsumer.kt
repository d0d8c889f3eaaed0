/*
 * Runs when the reset request is subscribed: if a view is attached, it enables the root view,
 * shows the progress view and clears the email field's error.
 */
package app.auth.resetpassword

import app.ui.res.show
import io.reactivex.functions.Consumer

class ResetSuccessConsumer<T>(private val presenter: ResetPasswordPresenter) : Consumer<T> {

    override fun accept(t: T) {
        presenter.view?.let {
            it as ResetPasswordViewImpl
            it.rootView.isEnabled = true
            it.progressView.show()
            it.emailView.hideError()
        }
    }
}
