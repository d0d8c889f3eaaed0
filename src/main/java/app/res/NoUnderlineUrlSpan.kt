/*
 * Draws the link as URLSpan does but without the underline; the flag is cleared after super sets
 * it.
 */
package app.res

import android.text.TextPaint
import android.text.style.URLSpan

class NoUnderlineUrlSpan(
        url: String
) : URLSpan(url) {

    override fun updateDrawState(drawState: TextPaint) {
        super.updateDrawState(drawState)
        drawState.isUnderlineText = false
    }
}
