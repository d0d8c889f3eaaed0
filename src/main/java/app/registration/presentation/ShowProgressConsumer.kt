package app.registration.presentation

import n1.h.m.u
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * Runs on subscribe, before the request starts: it hides the form, shows progress and clears stale
 * field errors.
 */
class ShowProgressConsumer(private val presenter: RegistrationPresenter) : Consumer<Disposable> {

    override fun accept(t: Disposable) {
        (presenter.view as RegistrationViewImpl?)?.run {
            u.c.g(contentContainer)
            u.c.k(progressView)
            emailLayout.hideError()
            passwordLayout.hideError()
        }
    }
}
