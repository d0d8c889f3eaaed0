package app.other.ui

import n1.h.m.u
import n1.m.p

internal class StateObserver(private val fragment: OtherFragment) : p<OtherViewModel.ViewState> {

    /**
     * The two states make opposite calls on signIn, signOut and unauthorizedText, so switching
     * states fully reverses the other.
     */
    override fun a(state: OtherViewModel.ViewState) {
        when (state) {

            is OtherViewModel.ViewState.LoggedIn -> {
                // This may be empty, because the view model replaces a null login with "".
                fragment.infoTextView.text = state.login
                u.c.g(fragment.signIn)
                u.c.k(fragment.signOut)
                u.c.g(fragment.unauthorizedText)
            }

            is OtherViewModel.ViewState.LoggedOut -> {
                fragment.infoTextView.text = fragment.getString(StringIds.profile)
                u.c.k(fragment.signIn)
                u.c.g(fragment.signOut)
                u.c.k(fragment.unauthorizedText)
            }
        }
    }
}
