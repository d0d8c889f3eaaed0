/*
 * Checks the contact form. Sending it empty must mark all four fields. A topic is chosen through a
 * radio-button dialog that must not offer the app-feedback topic. A filled form must go out as a
 * ContactUs.SendContactUsV1 request. The companion also holds shown, which the login and
 * registration tests import to look for a message in a field.
 */
package ru.talvotro.contact_us

import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.talvotro.BackendRule

@RunWith(RobolectricTestRunner::class)
class ContactUsActivityTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun checksItsFieldsTakesATopicFromThePickerAndSends() {
        val contact = Robolectric.buildActivity(ContactUsActivity::class.java).setup().get()
        val send = contact.findViewById<View>(R.id.send)!!
        // When the form is sent empty, each field must show its own error. The first error is
        // awaited, and the rest are then already on screen.
        send.performClick()
        backend.await { shown(contact.themeInput, contact.getString(R.string.theme_error)) }
        assertTrue(shown(contact.nameInput, contact.getString(R.string.your_name_error)))
        assertTrue(shown(contact.emailInput, contact.getString(R.string.email_error)))
        assertTrue(shown(contact.messageInput, contact.getString(R.string.message_error)))

        contact.nameInput.editText.setText("Анна")
        contact.emailInput.editText.setText("anna@mail.example")
        contact.messageInput.editText.setText("Добавьте новостройки")
        contact.themeInput.editText.performClick()
        backend.await { contact.dialog != null }
        val picker = contact.dialog!!
        val topics = picker.findViewById<RadioGroup>(app.res.IdRes.radioGroup)!!
        val offered = (0 until topics.childCount).map { (topics.getChildAt(it) as RadioButton).text.toString() }
        // appFeedback is the theme the rating screen sends, so the picker here must not offer it.
        assertFalse("appFeedback" in offered)
        (topics.getChildAt(offered.indexOf("Аналитика")) as RadioButton).isChecked = true
        picker.findViewById<View>(app.res.IdRes.primaryButton)!!.performClick()
        assertEquals("Аналитика", contact.themeInput.editText.text.toString())

        send.performClick()
        backend.await { contact.isFinishing }
        val sent = backend.server.backend.received.last()
        assertEquals("ContactUs.SendContactUsV1", sent.get("method").asString)
        // The picker shows the topic's label, but the request carries its key, analytics.
        assertEquals("analytics", sent.get("theme").asString)
        assertEquals("anna@mail.example", sent.get("email").asString)
    }

    companion object {
        @JvmStatic @BeforeClass
        fun route() { BackendRule.route() }

        /** Whether some visible text of the layout reads the message. */
        fun shown(view: View, message: String): Boolean = view.visibility == View.VISIBLE && when (view) {
            is TextView -> view.text.toString() == message
            is ViewGroup -> (0 until view.childCount).any { shown(view.getChildAt(it), message) }
            else -> false
        }
    }
}
