package login.presenter

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import n1.h.m.u

internal class LoginStartConsumer(private val presenter: LoginPresenter) : Consumer<Disposable?> {

    /**
     * Runs on subscribe: hides content, passes progressView to u.c.k and clears old field errors.
     */
    override fun accept(disposable: Disposable?) {
        (presenter.view as LoginViewImpl?)?.run {
            hideContent()
            u.c.k(progressView)
            emailInput.hideError()
            passwordInput.hideError()
        }
    }
}
