package app.favorites

import android.accounts.Account
import android.accounts.AccountManager
import app.account.AccountManagerStorage
import app.account.AccountSession
import app.account.Credentials
import org.robolectric.Shadows.shadowOf
import ru.talvotro.BackendRule

/** Signs the user in on the stand-in and keeps the session where the app's account storage keeps it. */
fun BackendRule.signIn(login: String = "anna@mail.example", password: String = "secret1") {
    val user = app.component.getTalvotroApi().authUser(login, password).blockingGet()
    // The account the authenticator would add; the session is then stored on it, answering on the
    // main looper.
    shadowOf(AccountManager.get(app)).addAccount(Account(login, AccountManagerStorage.ACCOUNT_TYPE))
    var done = false
    (app.component.accountStorage() as AccountManagerStorage).signIn(
        Credentials.PasswordCredentials(login, password),
        AccountSession(user.id, user.name, user.mobile, user.login, user.token)
    ).subscribe { done = true }
    await { done }
}
