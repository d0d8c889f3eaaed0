package app.savedsearch.main

import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import app.text.ActionClickableSpan

/** This HTML as styled text, in compact mode. */
fun String.fromHtml(): Spanned = Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT, null, null)

/** This text followed by the clickable text, which calls the listener when tapped. */
fun String.toClickableSpannable(clickableText: String, clickListener: () -> Unit, color: Int): Spannable =
    SpannableString(this + clickableText).apply {
        setSpan(ActionClickableSpan(clickListener, color), length - clickableText.length, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
