@file:JvmName("SoftKeyboard")

package ru.talvotro.appcommon.helpers

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

// The soft keyboard: hiding and showing it, and watching it show or hide.

/** Hides the soft keyboard shown for the activity's focused view, or else for its window. */
fun hideKeyboard(activity: Activity) {
    val view = activity.currentFocus ?: activity.window?.decorView ?: return
    KeyboardHelper.hide(view)
}

/** Hides the soft keyboard shown for the fragment's activity, when it has one. */
fun hideKeyboard(fragment: Fragment) {
    fragment.activity?.let { hideKeyboard(it) }
}

/**
 * Focuses the view and shows the soft keyboard for it. Its callers pass Kotlin's default-argument bit
 * mask last: bit 1 leaves flags at its default, 0.
 */
fun showKeyboard(view: View, flags: Int, mask: Int) {
    view.requestFocus()
    val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    manager?.showSoftInput(view, if (mask and 1 != 0) 0 else flags)
}

/**
 * Watches the activity for the soft keyboard showing or hiding (the threshold and initial state are
 * left to the core library's detector); the subscription's b() stops it.
 */
fun watchKeyboardVisibility(activity: Activity, threshold: Int = 0, initiallyShown: Boolean = false, listener: (Boolean) -> Unit): p1.c.a.a0.a =
    p1.c.a.a0.a.register(activity, listener)
