/*
 * Passes each validation result to the activity; a null value throws NullPointerException at the
 * !! assertion.
 */
package app.contact

import androidx.lifecycle.Observer
import ru.talvotro.contact_us.ContactUsActivity

class ValidationConsumer(private val activity: ContactUsActivity) : Observer<ValidationResult> {

    override fun onChanged(t: ValidationResult?) {
        activity.applyStateTo(t!!)
    }
}
