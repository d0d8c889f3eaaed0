package app.favorites

import android.accounts.Account
import android.accounts.AccountManager
import android.os.Looper
import app.account.AccountManagerStorage
import app.account.AccountSession
import app.account.Credentials
import com.fenrozo.android.toggles.DefaultToggle
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import p1.c.a.f
import ru.talvotro.TalvotroApp
import ru.talvotro.backend.BackendServer

/**
 * The running app pointed at a backend stand-in started for one test. The app makes the base URL's
 * toggle from its api_base_url setting when the start builds its first API; the toggle made then is
 * dropped so that the APIs built afterwards (a screen's, a job's) take the stand-in's URL.
 */
class BackendUnderTest {
    val app = RuntimeEnvironment.getApplication() as TalvotroApp
    val server: BackendServer = BackendServer.start(0)

    init {
        val features = app.component.features()
        features.addFeatureTransformer { toggle ->
            if (toggle.key == f.API_BASE_URL) DefaultToggle(toggle.key, server.baseUrl(), false) else toggle
        }
        features.b.javaClass.getDeclaredField("toggle").apply { isAccessible = true }.set(features.b, null)
    }

    /** Signs the user in on the stand-in and keeps the session where the app's account storage keeps it. */
    fun signIn(login: String = "anna@mail.example", password: String = "secret1") {
        val user = app.component.getTalvotroApi().authUser(login, password).blockingGet()
        // The account the authenticator would add; the session is then stored on it, answering on
        // the main looper.
        shadowOf(AccountManager.get(app)).addAccount(Account(login, AccountManagerStorage.ACCOUNT_TYPE))
        var done = false
        (app.component.accountStorage() as AccountManagerStorage).signIn(
            Credentials.PasswordCredentials(login, password),
            AccountSession(user.id, user.name, user.mobile, user.login, user.token)
        ).subscribe { done = true }
        idleUntil { done }
    }

    /** Runs the main looper until the condition holds (work on the io scheduler posts its results there). */
    fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun stop() = server.stop()
}
