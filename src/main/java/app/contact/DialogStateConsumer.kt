/*
 * Turns contact-us events into dialog actions on the activity: ShowThemes opens a theme picker
 * whose choice is written into the theme field, and DismissEvent closes and forgets the open
 * dialog.
 */
package app.contact

import androidx.lifecycle.Observer
import app.core.ui.R as design_R
import ru.talvotro.api.entity.contact_us.Theme
import ru.talvotro.contact_us.ContactUsActivity

class DialogStateConsumer(private val activity: ContactUsActivity) : Observer<ContactUsEvent> {

    override fun onChanged(t: ContactUsEvent) {
        when (t) {
            is ContactUsEvent.ShowThemes -> {
                val title = activity.getString(R.string.theme_error)

                // Every theme except APP_FEEDBACK is offered, in enum declaration order.
                val items = Theme.values()
                        .filter { it != Theme.APP_FEEDBACK }
                        .map { it.toDescription() }

                val done = activity.getString(R.string.save)
                val cancel = activity.getString(design_R.string.cancel)
                val defaultValue = activity.themeInput.editText.text.toString()

                // The dialog is kept on the activity so a later DismissEvent can close it.
                activity.dialog = activity.dialogFactory.showSelectDialog(title, items, done, cancel, defaultValue) {
                    activity.themeInput.editText.setText(it)
                }
            }
            is ContactUsEvent.DismissEvent -> {
                activity.dialog?.dismiss()
                activity.dialog = null
            }
        }
    }
}
