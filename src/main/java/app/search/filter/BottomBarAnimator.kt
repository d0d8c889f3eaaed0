/*
 * Slides the fragment's primary button down when expanded is true and back to zero offset
 * otherwise, animating translationY over 300 ms.
 */
package app.search.filter

import android.animation.ObjectAnimator
import android.view.ViewGroup

class BottomBarAnimator(private val fragment: MainFiltersFragment) : (Boolean) -> Unit {

    override fun invoke(expanded: Boolean) {
        if (expanded) {
            // The offset is the height plus the bottom margin, read at call time, e.g. 48 + 16 =
            // 64 px; the layout params must be MarginLayoutParams.
            val bottomMargin = (fragment.buttonPrimary.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
            ObjectAnimator
                .ofFloat(fragment.buttonPrimary, "translationY", (fragment.buttonPrimary.height + bottomMargin).toFloat())
                .apply {
                    duration = 300L
                    start()
                }
        } else {
            ObjectAnimator
                .ofFloat(fragment.buttonPrimary, "translationY", 0f)
                .apply {
                    duration = 300L
                    start()
                }
        }
    }
}
