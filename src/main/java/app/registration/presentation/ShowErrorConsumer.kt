/*
 * Handles a failed registration by clearing the presenter's messages, converting the throwable to
 * a TypedError and passing it to showError.
 */
package app.registration.presentation

import io.reactivex.functions.Consumer

class ShowErrorConsumer(private val presenter: RegistrationPresenter) : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        presenter.clearMessages()
        presenter.showError(presenter.typedErrorThrowableConverter.convert(t))
    }
}
