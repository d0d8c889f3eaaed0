package login.presenter

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import app.ui.res.show

internal class LoginStartConsumer(private val presenter: LoginPresenter) : Consumer<Disposable?> {

    /**
     * Runs on subscribe: hides content, passes progressView to show() and clears old field errors.
     */
    override fun accept(disposable: Disposable?) {
        (presenter.view as LoginViewImpl?)?.run {
            hideContent()
            progressView.show()
            emailInput.hideError()
            passwordInput.hideError()
        }
    }
}
