/*
 * Follows adding an account of the app's type from the system settings. AccountManager hands the
 * request to the app's authenticator, which must start AuthActivity. The login button there must
 * then start LoginActivity for a result.
 */
package ru.talvotro.auth.authenticator

import android.accounts.AccountManager
import android.view.View
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper.shadowMainLooper
import ru.talvotro.R
import ru.talvotro.auth.AuthActivity
import ru.talvotro.auth.login.LoginActivity

@RunWith(RobolectricTestRunner::class)
class TalvotroAuthenticatorServiceTest {

    @Test
    fun addingAnAccountFromTheSystemOpensSignInAndItsLogin() {
        val settings = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // A host activity is passed, so the account manager starts the returned sign-in intent
        // itself instead of handing it back.
        AccountManager.get(settings).addAccount("ru.talvotro", null, null, null, settings, null, null)
        // The request completes through the main looper, so the looper is idled before the started
        // activity is read.
        shadowMainLooper().idle()
        val signIn = shadowOf(settings).nextStartedActivity
        assertEquals(AuthActivity::class.java.name, signIn.component!!.className)

        val auth = Robolectric.buildActivity(AuthActivity::class.java, signIn).setup().get()
        auth.findViewById<View>(R.id.login_button)!!.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(auth).nextStartedActivityForResult.intent.component!!.className)
    }
}
