/*
 * Handles a failed login: clears the presenter's stored field messages, converts the throwable to
 * a TypedError and hands it to showError.
 */
package login.presenter

import io.reactivex.functions.Consumer
import ru.talvotro.api.error.TypedError

internal class LoginErrorConsumer(private val presenter: LoginPresenter) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        presenter.clearMessages()
        val generatedErrorMap: TypedError = presenter.typedErrorThrowableConverter.convert(error)
        presenter.showError(generatedErrorMap)
    }
}
