/*
 * Sets the overlay's visibility and alpha, and the status bar colour, from one alpha value. A
 * positive value shows the overlay and blends the status bar between the accent colour and a
 * translucent black. A negative value hides the overlay.
 */
package app.savedsearch.result.handlers

import app.savedsearch.core.R
import app.utils.extensions.calculateColor
import app.utils.extensions.changeStatusBarColor
import androidx.core.content.ContextCompat
import app.ui.res.hide
import app.ui.res.show
import ru.talvotro.saved_search.result.SavedSearchResultActivity

class ToolbarAlphaListener(private val activity: SavedSearchResultActivity) :
    (Float) -> Unit {
    override fun invoke(alpha: Float) {
        // Zero makes the overlay fully transparent without calling show. An already hidden overlay
        // therefore stays hidden.
        if (alpha >= 0) {
            if (alpha > 0) {
                activity.overlay.show()
                activity.changeStatusBarColor(activity.calculateColor(alpha, R.color.accent_color_dark, R.color.black_40_alpha))
            }
            activity.overlay.alpha = alpha
            activity.changeStatusBarColor(activity.calculateColor(alpha, R.color.accent_color_dark, R.color.black_40_alpha))
        } else {
            // A negative value hides the overlay and restores the plain status bar colour.
            activity.overlay.hide()
            activity.changeStatusBarColor(ContextCompat.getColor(activity, R.color.accent_color_dark))
        }
    }
}
