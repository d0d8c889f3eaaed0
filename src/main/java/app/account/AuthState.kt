/*
 * Sealed authentication state; Credentials holds the user name, password and remember flag.
 */
package app.account

sealed class AuthState {
    class Credentials(val userName: String, val password: String, val remember: Boolean): AuthState()
}
