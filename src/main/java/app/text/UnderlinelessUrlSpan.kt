/*
 * URL span drawn in the paint's link color without an underline; clicks keep URLSpan's handling.
 */
package app.text

import android.text.TextPaint
import android.text.style.URLSpan
import android.view.View

class UnderlinelessUrlSpan(url: String) :
    URLSpan(url) {

    override fun onClick(widget: View) {
        super.onClick(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = ds.linkColor
        ds.isUnderlineText = false
    }

}
