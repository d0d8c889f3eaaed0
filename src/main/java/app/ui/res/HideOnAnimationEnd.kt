package app.ui.res

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * Changes a view to not visible ([View.GONE]) upon completion of an animation.
 */
internal class HideOnAnimationEnd(
    private val view: View
) : AnimatorListenerAdapter() {
    /**
     * Runs after a cancel as well; GONE also removes the view from layout.
     */
    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.GONE
    }
}
