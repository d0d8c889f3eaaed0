package app.account

/**
 * Result of reading the stored session; LoggedIn carries it.
 */
sealed class LoginState {
    class LoggedIn(val user: AccountSession) : LoginState()

    class LoggedOut : LoginState()
}

/** True when the state is signed in. */
val LoginState.isLoggedIn: Boolean
    get() = this is LoginState.LoggedIn
