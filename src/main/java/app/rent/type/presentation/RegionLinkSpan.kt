/*
 * Clickable span for the link part of the region title: a click runs the holder's current
 * linkClickAction, and drawing only recolors the text, so the default underline is not applied.
 */
package app.rent.type.presentation

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.res.ColorRes

class RegionLinkSpan(
    private val view: RegionViewHolder
) : ClickableSpan() {

    override fun onClick(widget: View) {
        view.linkClickAction?.invoke()
    }

    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.color = androidx.core.content.ContextCompat.getColor(view.itemView.context, ColorRes.blue)
    }
}
