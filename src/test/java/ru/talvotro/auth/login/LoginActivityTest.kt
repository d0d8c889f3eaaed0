/*
 * Drives the login screen against the backend that BackendRule serves, with its routing set once
 * per class in route(). One test makes a failed login and then a successful one, and checks that
 * the session lands in the system account. The other opens password reset from login and checks
 * the request that reset sends. It then checks the dialog that login shows once the reset result
 * comes back.
 */
package ru.talvotro.auth.login

import android.accounts.AccountManager
import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.talvotro.BackendRule
import ru.talvotro.R
import ru.talvotro.auth.reset_password.ResetPasswordActivity
import ru.talvotro.contact_us.ContactUsActivityTest.Companion.shown
import ru.talvotro.design.TextInputLayout

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    @get:Rule
    val backend = BackendRule()

    /**
     * The screen is opened through the app's own intent factory, which wraps an empty intent,
     * rather than through a bare class intent.
     */
    private fun open() = Robolectric.buildActivity(LoginActivity::class.java,
        backend.app.component.activityIntentFactory().createLoginIntent(Intent())).setup().get()

    /**
     * Types into the EditText inside the TextInputLayout with that id. The !! makes a missing id
     * fail the test at once.
     */
    private fun LoginActivity.type(id: Int, text: String) = findViewById<TextInputLayout>(id)!!.editText.setText(text)

    @Test
    fun logsInStoringTheSessionInTheAccountAfterAWrongPasswordAndAnEmptyField() {
        val login = open()
        val button = login.findViewById<TextView>(R.id.login_button)!!
        login.type(R.id.email_view, "anna@mail.example")
        // With only the email typed, the button stays disabled, so both fields must be filled
        // before it can be clicked.
        assertFalse(button.isEnabled)

        login.type(R.id.password_view, "wrong")
        button.performClick()
        val email = login.findViewById<TextInputLayout>(R.id.email_view)!!
        // A wrong password is reported as text inside the email field's layout, and shown finds it
        // among that layout's visible children.
        backend.await { shown(email, login.getString(R.string.invalid_login_or_password)) }

        login.type(R.id.password_view, "secret1")
        button.performClick()
        backend.await { login.isFinishing }
        // After RESULT_OK there must be exactly one account of type ru.talvotro. It must hold the
        // login in its user data and have a token cached under TALVOTRO_TOKEN.
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        val accounts = AccountManager.get(login)
        val account = accounts.getAccountsByType("ru.talvotro").single()
        assertEquals("anna@mail.example", accounts.getUserData(account, "TALVOTRO_LOGIN"))
        assertNotNull(accounts.peekAuthToken(account, "TALVOTRO_TOKEN"))
    }

    @Test
    fun resetsThePasswordAndShowsTheRecoveryDialog() {
        val login = open()
        login.findViewById<TextView>(R.id.forgot_password_button)!!.performClick()
        val request = shadowOf(login).nextStartedActivityForResult
        assertEquals(ResetPasswordActivity::class.java.name, request.intent.component!!.className)

        val reset = Robolectric.buildActivity(ResetPasswordActivity::class.java, request.intent).setup().get()
        reset.findViewById<TextInputLayout>(R.id.email_view)!!.editText.setText("ivan@mail.example")
        reset.findViewById<TextView>(R.id.reset_password_button)!!.performClick()
        backend.await { reset.isFinishing }
        // The last request the backend received must be the reset call, with the typed email in
        // its login field.
        val sent = backend.server.backend.received.last()
        assertEquals("User.ResetUserPasswordV1", sent.get("method").asString)
        assertEquals("ivan@mail.example", sent.get("login").asString)

        // Robolectric does not pass results between activities. The reset screen's result code and
        // intent are therefore handed to login by hand, and this is what makes login show the
        // dialog.
        shadowOf(login).receiveResult(request.intent, shadowOf(reset).resultCode, shadowOf(reset).resultIntent)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Проверьте почту: мы отправили на неё инструкции по восстановлению пароля",
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    companion object {
        /**
         * Runs once before any test of the class, ahead of the app and the requests it makes at
         * start.
         */
        @JvmStatic @BeforeClass
        fun route() { BackendRule.route() }
    }
}
