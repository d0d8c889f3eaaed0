/*
 * Registers through the start-registration screen three times in one test, always with the same
 * email. A password that is too short must be rejected in the password field. The next attempt
 * must finish with RESULT_OK, and a repeat of the same email must be refused with a dialog. All
 * three attempts share one backend, so their order matters.
 */
package ru.talvotro.auth.start_registration

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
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
import ru.talvotro.contact_us.ContactUsActivityTest.Companion.shown
import ru.talvotro.design.TextInputLayout

@RunWith(RobolectricTestRunner::class)
class StartRegistrationActivityTest {

    @get:Rule
    val backend = BackendRule()

    /**
     * Each call builds a fresh screen, fills both fields and clicks register. The caller awaits
     * the outcome, since the request answers on other threads.
     */
    private fun register(email: String, password: String): StartRegistrationActivity {
        val screen = Robolectric.buildActivity(StartRegistrationActivity::class.java,
            backend.app.component.activityIntentFactory().createStartRegistrationIntent(Intent())).setup().get()
        screen.findViewById<TextInputLayout>(R.id.email_view)!!.editText.setText(email)
        screen.findViewById<TextInputLayout>(R.id.password_view)!!.editText.setText(password)
        screen.findViewById<TextView>(R.id.register_button)!!.performClick()
        return screen
    }

    @Test
    fun registersANewUserOnceAndNamesTheFaultsOfTheOthers() {
        val short = register("pavel@mail.example", "123")
        // The short-password error is found as visible text inside the password field's layout.
        backend.await { shown(short.findViewById(R.id.password_view)!!, short.getString(R.string.minimal_password_length)) }

        val done = register("pavel@mail.example", "pavel2024")
        backend.await { done.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(done).resultCode)

        val again = register("pavel@mail.example", "pavel2024")
        // The duplicate is checked against the latest dialog, because this error is shown as a
        // dialog rather than under a field.
        backend.await { ShadowDialog.getLatestDialog() != null }
        assertEquals(again.getString(R.string.user_already_registered),
            (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    companion object {
        @JvmStatic @BeforeClass
        fun route() { BackendRule.route() }
    }
}
