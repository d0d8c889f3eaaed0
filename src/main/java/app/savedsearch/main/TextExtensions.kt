package app.savedsearch.main

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import app.text.ActionClickableSpan
import app.text.ColoredActionSpan
import java.util.UUID

/**
 * The HTML text as styled text; from API 24 in compact mode.
 */
fun fromHtml(text: String): Spanned =
    if (Build.VERSION.SDK_INT >= 24) Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT, null, null)
    else @Suppress("DEPRECATION") Html.fromHtml(text, null, null)

/**
 * Opens the address in the browser; a null address opens nothing.
 */
fun openBrowser(context: Context, url: CharSequence?) {
    if (url != null) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url.toString())))
    }
}

/**
 * The text followed by clickableText, of which only clickableText is clickable and coloured.
 */
fun String.toClickableSpannable(clickableText: String, clickListener: () -> Unit, color: Int): Spannable {
    val spannable = SpannableString(this + clickableText)
    spannable.setSpan(ActionClickableSpan(clickListener, color), spannable.length - clickableText.length, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return spannable
}

/**
 * The whole text clickable and coloured.
 */
fun toClickableSpannableSimple(wholeText: String, clickableAction: () -> Unit, color: Int): Spannable {
    val spannable = SpannableString(wholeText)
    spannable.setSpan(ColoredActionSpan(clickableAction, color), 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return spannable
}

fun randomUuid(): String = UUID.randomUUID().toString()
