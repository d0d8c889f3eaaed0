/*
 * Converts a failed reset's value into a TypedError and hands it to the presenter's showError; the
 * value must be a Throwable, or the cast throws.
 */
package app.auth.resetpassword

import io.reactivex.functions.Consumer

class ResetErrorConsumer<T> (private val presenter: ResetPasswordPresenter) : Consumer<T> {

    override fun accept(t: T) {
        presenter.run {
            showError(typedErrorThrowableConverter.convert(t as Throwable))
        }
    }
}
