/*
 * Row view holder whose description text ends in a tappable link that calls the callback most
 * recently stored by setOnLinkClick. The span is built once in init, and its onClick reads
 * onLinkClick at tap time. The presenter can therefore replace or clear the callback on each bind
 * without rebuilding the text.
 */
package app.redesign.demolition.house

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.modules.filters.R
import app.input.InputViewHolder

class DemolitionHouseViewHolder(view: View) : InputViewHolder(view), DemolitionHouseView {

    private val descriptionView: TextView = view.findViewById(R.id.description)

    /**
     * While null, link taps do nothing.
     */
    private var onLinkClick: (() -> Unit)? = null

    fun setOnLinkClick(onClick: (() -> Unit)?) {
        onLinkClick = onClick
    }

    init {
        // A translation shorter than 66 characters gets no link.
        val additionalButtonText = view.resources.getString(R.string.redesign_demolition_house_title)
        // For an 80-character string, the span set below covers offsets 66 to 80, which is the
        // last 14 characters.
        val input = SpannableString(additionalButtonText)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onLinkClick?.invoke()
            }

            override fun updateDrawState(ds: TextPaint) {
                // Only the color is set, and super is not called, so the link gets no default
                // underline.
                ds.color = ContextCompat.getColor(view.context, app.modules.res.R.color.blue)
            }
        }

        // Only the text from offset 66 to the end acts as the link
        input.setSpan(clickableSpan, 66.coerceAtMost(additionalButtonText.length), additionalButtonText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        descriptionView.text = input
        // A transparent highlight hides the selection tint that appears when the link is pressed.
        descriptionView.highlightColor = Color.TRANSPARENT
        // LinkMovementMethod dispatches touches on the text to the ClickableSpan; without it
        // onClick never fires.
        descriptionView.movementMethod = LinkMovementMethod.getInstance()
    }
}
