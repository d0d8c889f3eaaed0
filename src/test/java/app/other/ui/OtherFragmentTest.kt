/*
 * Drives the Other tab end to end against the backend that BackendRule starts. The test sets a
 * push token, signs in, and opens BottomNavigationActivity on this tab. It then checks the account
 * and version shown, signs out, and clicks each link to see which activity it starts.
 * signedInDevices reads the backend server's device records, so sign-in and sign-out are checked
 * on the server as well as on screen. The companion's @BeforeClass hook calls BackendRule.route
 * once for the class.
 */
package app.other.ui

import android.accounts.AccountManager
import android.view.View
import android.widget.TextView
import app.tracking.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.account.AuthRepositoryImpl
import app.account.Credentials
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper.shadowMainLooper
import ru.talvotro.BackendRule
import ru.talvotro.bottom_navigation.BottomNavigationActivity

@RunWith(RobolectricTestRunner::class)
class OtherFragmentTest {

    @get:Rule
    val backend = BackendRule()

    /**
     * Counts devices whose userId is not JSON null, that is, devices bound to an account.
     */
    private fun signedInDevices() = backend.server.backend.devices().values.count { !it.get("userId").isJsonNull }

    @Test
    fun showsTheUserAndTheVersionSignsOutAndOpensPublishFeedbackAndThePages() {
        backend.app.component.appPreferences().pushToken = "push-1"
        (backend.app.component.getAccountInteractor() as AuthRepositoryImpl)
            .loginWithCredentials(Credentials.PasswordCredentials("anna@mail.example", "secret1")).subscribe()
        // Login finishes on other threads; waiting until the server sees one signed-in device
        // means the tab opens with the account already present.
        backend.await { signedInDevices() == 1 }
        val host = Robolectric.buildActivity(BottomNavigationActivity::class.java,
            backend.app.component.activityIntentFactory().createLauncherIntent()).setup().get()
        host.findViewById<BottomNavigationView>(R.id.navigation)!!.selectedItemId = R.id.navigation_other
        // Idling the main looper commits the tab switch, so findFragmentById can return the
        // OtherFragment.
        shadowMainLooper().idle()
        val fragment = host.supportFragmentManager.findFragmentById(R.id.navigation_container) as OtherFragment
        assertEquals("anna@mail.example", fragment.infoTextView.text.toString())
        // The expected text is built from the same format string with 1.0, so the check holds
        // whatever the resource text is.
        assertEquals(fragment.getString(StringIds.version, "1.0"), fragment.view!!.findViewById<TextView>(ViewIds.version).text.toString())
        assertEquals(View.GONE, fragment.signIn.visibility)

        fragment.signOut.performClick()
        backend.await { fragment.signIn.visibility == View.VISIBLE }
        // Sign-out must both unbind the device on the server and leave no system account of this
        // type.
        assertEquals(0, signedInDevices())
        assertEquals(0, AccountManager.get(backend.app).getAccountsByType("ru.talvotro").size)

        val opened = listOf(ViewIds.signIn, ViewIds.publish, ViewIds.feedback, ViewIds.agreement, ViewIds.policy).map {
            fragment.view!!.findViewById<View>(it).performClick()
            // nextStartedActivity takes each intent off the queue, so every click is paired with
            // the activity it started.
            shadowOf(host).nextStartedActivity
        }
        assertEquals(listOf("ru.talvotro.auth.login.LoginActivity", "ru.talvotro.other.PublishActivity",
            "ru.talvotro.other.FeedbackActivity", "ru.talvotro.static_page.StaticPageActivity",
            "ru.talvotro.static_page.StaticPageActivity"), opened.map { it.component!!.className })
        // Only the two static-page intents are checked for key_id; 0 would mean the extra is
        // missing.
        assertEquals(listOf(3, 9), opened.drop(3).map { it.getIntExtra("key_id", 0) })
    }

    companion object {
        @JvmStatic @BeforeClass
        fun route() { BackendRule.route() }
    }
}
