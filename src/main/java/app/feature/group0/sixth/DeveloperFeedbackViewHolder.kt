/*
 * Builds the feedback text once per holder: formats developer_feedback with an HTML-escaped mailto
 * argument, passes it through fromHtml, then replaces every URLSpan with a NoUnderlineUrlSpan over
 * the same range and URL.
 */
package app.feature.group0.sixth

import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import app.res.NoUnderlineUrlSpan
import app.savedsearch.main.findView
import app.savedsearch.main.fromHtml
import di.resources.StringIds
import di.resources.ViewIds
import p1.c.c.b.b

class DeveloperFeedbackViewHolder(rootView: View) : b(rootView),
    DeveloperFeedbackView {

    private val feedbackText: Lazy<TextView> = rootView.findView(ViewIds.developerFeedbackText)

    init {
        // LinkMovementMethod lets the link spans handle taps.
        feedbackText.value.movementMethod = LinkMovementMethod.getInstance()
        feedbackText.value.setTextIsSelectable(false)
        feedbackText.value.text = rootView.resources.getString(
                StringIds.developer_feedback,
                TextUtils.htmlEncode("mailto:feedback@app.example")
            ).fromHtml()

        // Replace the link spans with ones drawn without underline
        with(SpannableString(feedbackText.value.text)) {
            // Start and end are read before removeSpan, since a detached span reports -1 for both.
            getSpans(0, length, URLSpan::class.java).forEach {
                val start = getSpanStart(it)
                val end = getSpanEnd(it)
                removeSpan(it)
                setSpan(NoUnderlineUrlSpan(it.url), start, end, 0)
            }
            // The spans were swapped on a copy, so it must be set back.
            feedbackText.value.text = this
        }
    }
}
