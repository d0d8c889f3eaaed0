/*
 * Clickable text span that runs a callback on tap and draws its text in a fixed color.
 */
package app.text

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

internal class ActionClickableSpan(
    private val action: () -> Unit,
    private val color: Int
) :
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
