package app.account

/**
 * The signed-in user as AccountManagerStorage stores it: user id, name, mobile, login and the
 * session token.
 */
class AccountSession(
    val id: Int,
    val name: String?,
    val mobile: String?,
    val login: String?,
    val token: String?
)
