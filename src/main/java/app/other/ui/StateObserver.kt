/*
 * Applies each ViewState to OtherFragment's views. LoggedIn shows the login and the sign-out
 * button, and LoggedOut shows the profile label, the sign-in button and the unauthorized text.
 * Both branches set all four views, so nothing from the previous state stays on screen.
 */
package app.other.ui

import app.ui.res.hide
import app.ui.res.show
import androidx.lifecycle.Observer

internal class StateObserver(private val fragment: OtherFragment) : Observer<OtherViewModel.ViewState> {

    override fun onChanged(state: OtherViewModel.ViewState) {
        when (state) {

            is OtherViewModel.ViewState.LoggedIn -> {
                fragment.infoTextView.text = state.login
                fragment.signIn.hide()
                fragment.signOut.show()
                fragment.unauthorizedText.hide()
            }

            is OtherViewModel.ViewState.LoggedOut -> {
                fragment.infoTextView.text = fragment.getString(StringIds.profile)
                fragment.signIn.show()
                fragment.signOut.hide()
                fragment.unauthorizedText.show()
            }
        }
    }
}
