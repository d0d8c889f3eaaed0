/*
 * Robolectric tests of the sign-in screen opened from the drawer. signIn fills the email and
 * password fields and taps submit. Each test then waits on the submit button or on the screen
 * finishing before checking AuthManager. A wrong password must leave the user signed out, keep the
 * screen open and show an error dialog. The right password must sign in and finish the screen.
 */
package ru.talvotro.appcommon.activities

import android.view.View
import android.widget.Button
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import ru.talvotro.appcommon.AppResources
import ru.talvotro.appcommon.auth.AuthManager
import ru.talvotro.backend.StandIn

@RunWith(RobolectricTestRunner::class)
class SignInActivityTest {

    @get:Rule
    val service = LegacyService()

    private fun open(): SignInActivity = with(service) { searchScreen().openFromDrawer(4, SignInActivity::class.java) }

    private fun SignInActivity.signIn(email: String, password: String) {
        findViewById<EditText>(AppResources.id.sign_in_email_address).setText(email)
        findViewById<EditText>(AppResources.id.sign_in_password).setText(password)
        findViewById<Button>(AppResources.id.sign_in_submit).performClick()
    }

    @Test
    fun signsInWithTheServiceAccountAndClosesAfterAWrongPassword() {
        val screen = open()
        screen.signIn("anna@example.com", "wrong")
        // Submit stays disabled while a sign-in runs, so when it is enabled again the failed
        // attempt has ended.
        StandIn.await { screen.findViewById<Button>(AppResources.id.sign_in_submit).isEnabled }
        assertFalse(AuthManager.getInstance().isSignedIn)
        assertFalse(screen.isFinishing)
        val fault = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        // The title and message of the latest alert dialog are compared as strings.
        assertEquals(listOf("Не удалось войти", "Неверный адрес почты или пароль"), listOf(fault.title, fault.message).map { it.toString() })

        screen.signIn("anna@example.com", "secret1")
        StandIn.await { screen.isFinishing }
        assertTrue(AuthManager.getInstance().isSignedIn)
        assertEquals("anna@example.com", AuthManager.getInstance().userEmail)
    }

    @Test
    fun aSignInOnItsWayKeepsTheButtonDisabledWhenRegisterIsTapped() {
        val screen = open()
        screen.signIn("anna@example.com", "secret1")
        // Register is tapped while the sign-in is still running. Submit must stay disabled until
        // that sign-in completes and the screen finishes.
        screen.findViewById<View>(AppResources.id.sign_in_register).performClick()
        assertFalse(screen.findViewById<Button>(AppResources.id.sign_in_submit).isEnabled)
        StandIn.await { screen.isFinishing }
        assertTrue(AuthManager.getInstance().isSignedIn)
    }
}
