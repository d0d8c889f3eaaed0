/*
 * On click, makes the given number the clickable blue part of the call text and hands the text and
 * number to onContactClicked. Unlike the loading listener, it does not call trackClickStream.
 */
package advert.detail

import android.view.View
import androidx.core.content.ContextCompat
import app.res.ColorRes
import app.savedsearch.main.toClickableSpannable
import di.resources.StringIds
import ru.talvotro.advert.advert.AdvertActivity

// For cases when a phone number is passed without loading.
internal class PhoneCallClickListener(val activity: AdvertActivity, private val phone: String) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.viewModel.onContactClicked(
            activity.getString(StringIds.call_text).toClickableSpannable(
                phone,
                DismissAction(),
                ContextCompat.getColor(activity, ColorRes.blue)
            ),
            phone
        )
    }

    inner class DismissAction : () -> Unit {

        /**
         * Dials only once ensureCallPermission returns true.
         */
        override fun invoke() {
            if (activity.ensureCallPermission()) {
                activity.dialPhone()
            }
        }
    }
}
