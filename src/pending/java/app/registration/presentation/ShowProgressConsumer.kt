package app.registration.presentation

import app.savedsearch.main.gone
import app.ui.show
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * Runs on subscribe, before the request starts: it hides the form, shows progress and clears stale
 * field errors.
 */
class ShowProgressConsumer(private val presenter: RegistrationPresenter) : Consumer<Disposable> {

    override fun accept(t: Disposable) {
        (presenter.view as RegistrationViewImpl?)?.run {
            contentContainer.gone()
            progressView.show()
            emailLayout.hideError()
            passwordLayout.hideError()
        }
    }
}
