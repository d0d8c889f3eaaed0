/*
 * Status-bar colour helpers: set a colour directly, or blend between two colour resources by a
 * fraction.
 */
package app.utils.extensions

import android.animation.ArgbEvaluator
import android.app.Activity
import android.content.Context
import androidx.core.content.ContextCompat

/**
 * Takes a resolved ARGB colour, not a resource id, unlike calculateColor.
 */
fun Activity.changeStatusBarColor(color: Int) {
    window.statusBarColor = color
}

/** The colour [fraction] of the way from [fromColorRes] to [toColorRes]. */
fun Context.calculateColor(fraction: Float, fromColorRes: Int, toColorRes: Int): Int =
    ArgbEvaluator().evaluate(
        fraction, ContextCompat.getColor(this, fromColorRes), ContextCompat.getColor(this, toColorRes)
    ) as Int
