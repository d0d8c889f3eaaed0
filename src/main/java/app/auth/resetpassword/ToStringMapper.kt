/*
 * Turns each emitted CharSequence into a String for the email text stream.
 */
package app.auth.resetpassword

import io.reactivex.functions.Function

object ToStringMapper : Function<CharSequence, String> {

    override fun apply(sequence: CharSequence): String = sequence.toString()
}
