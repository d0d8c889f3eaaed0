package app.auth.resetpassword

import n1.h.m.u
import io.reactivex.functions.Consumer

class ResetSuccessConsumer<T>(private val presenter: ResetPasswordPresenter) : Consumer<T> {

    /**
     * Runs on subscribe, before the request: shows progress and clears any previous email error.
     */
    override fun accept(t: T) {
        presenter.view?.let {
            it as ResetPasswordViewImpl
            u.c.c(it.rootView)
            u.c.k(it.progressView)
            it.emailView.hideError()
        }
    }
}
