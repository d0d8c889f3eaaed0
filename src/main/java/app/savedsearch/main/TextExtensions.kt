package app.savedsearch.main

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import app.text.ActionClickableSpan
import app.text.ColoredActionSpan
import java.util.UUID

/** This HTML as styled text, in compact mode. */
fun String.fromHtml(): Spanned = Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT, null, null)

/** This text followed by the clickable text, which calls the listener when tapped. */
fun String.toClickableSpannable(clickableText: String, clickListener: () -> Unit, color: Int): Spannable =
    SpannableString(this + clickableText).apply {
        setSpan(ActionClickableSpan(clickListener, color), length - clickableText.length, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

/** The whole text clickable and coloured. */
fun toClickableSpannableSimple(wholeText: String, clickableAction: () -> Unit, color: Int): Spannable =
    SpannableString(wholeText).apply {
        setSpan(ColoredActionSpan(clickableAction, color), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

/** Opens the address in the browser; a null address opens nothing. */
fun openBrowser(context: Context, url: CharSequence?) {
    if (url != null) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url.toString())))
    }
}

fun randomUuid(): String = UUID.randomUUID().toString()
