/*
 * Converts password text-change sequences to plain strings; the companion holds one shared
 * instance.
 */
package login.presenter

import io.reactivex.functions.Function

internal class PasswordTextMapper : Function<CharSequence, String> {

    override fun apply(text: CharSequence): String = text.toString()

    companion object {

        val instance = PasswordTextMapper()

    }

}
