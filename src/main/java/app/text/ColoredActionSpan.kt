/*
 * A tap runs the callback, and the text is drawn in the given color.
 */
package app.text

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

internal class ColoredActionSpan(private val action: () -> Unit, private val color: Int) :
    ClickableSpan() {

    override fun onClick(widget: View) {
        action.invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
        // Super runs first, so its link color and underline are then replaced.
        super.updateDrawState(ds)
        ds.color = this.color
        ds.isUnderlineText = false
    }
}
