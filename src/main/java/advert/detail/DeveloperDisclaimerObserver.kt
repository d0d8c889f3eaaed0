/*
 * On each signal, builds the developer feedback disclaimer text, makes its button label clickable
 * in blue, and passes it to the view model's showToast. Clicking the label runs
 * DeveloperDisclaimerAction, which gets this observer so it can reach the activity.
 */
package advert.detail

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.res.ColorRes
import app.savedsearch.main.toClickableSpannable
import di.resources.StringIds
import ru.talvotro.advert.advert.AdvertActivity

internal class DeveloperDisclaimerObserver(val activity: AdvertActivity) : Observer<Unit?> {

    override fun onChanged(data: Unit?) {
        with (activity) {
            viewModel.showToast(
                activity.getString(StringIds.developer_feedback_disclaimer).toClickableSpannable(
                    getString(StringIds.developer_feedback_disclaimer_button),
                    DeveloperDisclaimerAction(this@DeveloperDisclaimerObserver),
                    ContextCompat.getColor(activity, ColorRes.blue)
                )
            )
        }
    }
}
