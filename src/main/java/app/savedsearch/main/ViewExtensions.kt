package app.savedsearch.main

import android.view.View
import app.text.ViewLookup

/**
 * A copy as an ArrayList; a null input gives null, so callers handle both.
 */
fun <T> Iterable<T>?.toArrayList(): ArrayList<T>? = this?.let { ArrayList(it.toList()) }

/**
 * The child view with this id, looked up on first use.
 */
@Suppress("UNCHECKED_CAST")
fun <T : View> View.findView(id: Int): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) { ViewLookup(this, id)() as T }

/**
 * The same lookup as [findView], for views bound by delegation.
 */
fun <T : View> View.bindView(id: Int): Lazy<T> = findView(id)

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}
