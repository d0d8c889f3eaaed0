/*
 * On each signal, builds the verified agency disclaimer text, makes its more-info label clickable
 * in blue, and passes it to the view model's showToast. Clicking the label runs
 * VerifiedAgencyDisclaimerAction, which gets this observer so it can reach the activity.
 */
package advert.detail

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.res.ColorRes
import app.savedsearch.main.toClickableSpannable
import di.resources.StringIds
import ru.talvotro.advert.advert.AdvertActivity

internal class VerifiedAgencyDisclaimerObserver(val activity: AdvertActivity) : Observer<Unit?> {

    override fun onChanged(data: Unit?) {
        with (activity) {
            viewModel.showToast(
                activity.getString(StringIds.verified_agency_disclaimer).toClickableSpannable(
                    getString(StringIds.more_info_new_line),
                    VerifiedAgencyDisclaimerAction(this@VerifiedAgencyDisclaimerObserver),
                    ContextCompat.getColor(activity, ColorRes.blue)
                )
            )
        }
    }
}
