/*
 * Passes an event only while the login button's text view is enabled.
 */
package login.presenter

import io.reactivex.functions.Predicate

internal class ButtonEnabledFilter(private val view: LoginViewImpl): Predicate<Unit> {

    override fun test(t: Unit): Boolean {
        return view.loginButton.textView.isEnabled
    }
}
