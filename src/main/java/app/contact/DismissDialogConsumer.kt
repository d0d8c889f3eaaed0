/*
 * Forwards each observed Unit to the view model, which posts DismissEvent to close the dialog.
 */
package app.contact

import androidx.lifecycle.Observer
import ru.talvotro.contact_us.ContactUsActivity

class DismissDialogConsumer(private val activity: ContactUsActivity) : Observer<Unit> {

    override fun onChanged(t: Unit?) {
        activity.viewModel.dismissDialog()
    }
}
