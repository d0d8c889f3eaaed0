/*
 * Maps a scroll-driven alpha onto the toolbar and status bar. A negative value hides the toolbar
 * and paints the status bar in the dark accent colour. Zero or more sets the toolbar's alpha and
 * blends the status bar colour from scrollAlpha.
 */
package app.favorites

import androidx.core.content.ContextCompat
import app.R
import app.utils.extensions.calculateColor
import app.utils.extensions.changeStatusBarColor
import app.ui.res.hide
import app.ui.res.show

class ScrollAlphaListener(private val fragment: FavoritesFragment) : (Float) -> Unit {

    override fun invoke(scrollAlpha: Float) {
        // Negative values hide the toolbar but leave its alpha untouched.
        if (scrollAlpha < 0) {
            fragment.toolbar.hide()
            // A detached fragment has no activity, so the status bar is left as it is.
            fragment.activity?.let { activity ->
                activity.changeStatusBarColor(
                    ContextCompat.getColor(activity, R.color.accent_color_dark)
                )
            }
        } else {
            // Zero skips this block, so the toolbar keeps its current visibility and only its
            // alpha and the status bar colour below change.
            if (scrollAlpha > 0) {
                fragment.toolbar.show()
                fragment.activity?.let { activity ->
                    activity.changeStatusBarColor(
                        activity.calculateColor(
                            scrollAlpha,
                            R.color.accent_color_dark,
                            R.color.black_40_alpha
                        )
                    )
                }
            }
            fragment.toolbar.alpha = scrollAlpha
            // The status bar colour comes from calculateColor, using scrollAlpha with
            // accent_color_dark and black_40_alpha.
            fragment.activity?.let { activity ->
                activity.changeStatusBarColor(
                    activity.calculateColor(
                        scrollAlpha,
                        R.color.accent_color_dark,
                        R.color.black_40_alpha
                    )
                )
            }
        }
    }

}
