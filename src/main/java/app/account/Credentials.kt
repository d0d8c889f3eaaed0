/*
 * The two sign-in inputs: user name with password, or a social token with its network type key.
 */
package app.account

sealed class Credentials {
    class PasswordCredentials(val userName: String, val password: String) : Credentials()

    class SocialCredentials(val token: String, val socialNetworkType: String) : Credentials()

}
