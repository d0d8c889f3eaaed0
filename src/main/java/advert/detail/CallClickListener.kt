/*
 * Handles a click on the call view. It calls trackClickStream and asks the view model to load the
 * phone number. The loaded number becomes the clickable part of the call text, which runs
 * DismissOnCallAction, and the text and number go to onContactClicked.
 */
package advert.detail

import android.view.View
import androidx.core.content.ContextCompat
import app.res.ColorRes
import app.savedsearch.main.toClickableSpannable
import di.resources.StringIds
import ru.talvotro.advert.advert.AdvertActivity

/**
 * Loads the phone number and passes a clickable call text with it to the view model.
 */
internal class CallClickListener(val activity: AdvertActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.viewModel.trackClickStream()
        activity.viewModel.loadPhone(PhoneCallback())
    }

    inner class PhoneCallback : (String) -> Unit {

        override fun invoke(phone: String) {
            val clickable = activity.getString(StringIds.call_text).toClickableSpannable(
                    phone,
                    DismissOnCallAction(this),
                    ContextCompat.getColor(activity, ColorRes.blue)
            )
            activity.viewModel.onContactClicked(clickable, phone)
        }

        /**
         * Lets DismissOnCallAction reach the enclosing listener and its activity.
         */
        val outer: CallClickListener
            get() = this@CallClickListener
    }
}
