/*
 * Maps each password text-change CharSequence to a String snapshot for the presenter.
 */
package app.registration.presentation

import io.reactivex.functions.Function

object PasswordTextMapper : Function<CharSequence, String> {

    override fun apply(t: CharSequence): String = t.toString()
}
