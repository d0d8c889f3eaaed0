package app.auth

import android.content.Context
import android.content.Intent
import ru.talvotro.auth.AuthActivity

/** The sign-in screen: the social networks, log in with e-mail, or sign up. */
fun createAuthIntent(context: Context, login: String? = null): Intent =
    Intent(context, AuthActivity::class.java).putExtra("login", login)
