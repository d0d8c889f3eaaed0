/*
 * Shows the activity's phone notice view on ShowPhone and hides it on HidePhoneNotice. A null
 * command, or any command not listed in the when, changes nothing.
 */
package advert.detail

import androidx.lifecycle.Observer
import ru.talvotro.advert.advert.AdvertActivity
import ru.talvotro.advert.advert.AdvertViewModel as ItemViewModel
import app.ui.res.hide
import app.ui.res.show

/**
 * Applies view model commands to the phone notice view.
 */
internal class VisibilityObserver(private val activity: AdvertActivity) : Observer<ItemViewModel.Command?> {

    override fun onChanged(command: ItemViewModel.Command?) {
        command?.let {
            when (it) {
                is ItemViewModel.Command.ShowPhone -> AdvertActivity.phoneNotice(activity).show()
                is ItemViewModel.Command.HidePhoneNotice -> AdvertActivity.phoneNotice(activity).hide()
            }
        }
    }
}
