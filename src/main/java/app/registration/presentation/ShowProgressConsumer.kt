/*
 * Runs when the registration request is subscribed. It swaps the content for the progress view and
 * clears both field errors. Nothing happens when no view is attached.
 */
package app.registration.presentation

import app.ui.res.hide
import app.ui.res.show
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class ShowProgressConsumer(private val presenter: RegistrationPresenter) : Consumer<Disposable> {

    /**
     * The Disposable is ignored; only the moment of subscription matters here.
     */
    override fun accept(t: Disposable) {
        (presenter.view as RegistrationViewImpl?)?.run {
            contentContainer.hide()
            progressView.show()
            emailLayout.hideError()
            passwordLayout.hideError()
        }
    }
}
