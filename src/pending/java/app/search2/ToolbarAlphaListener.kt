/*
 * Maps a toolbar fade value onto the overlay's visibility and alpha and onto the status bar
 * colour.
 */
package app.search2

import app.savedsearch.main.calculateColor
import app.savedsearch.main.changeStatusBarColor
import app.savedsearch.main.gone
import app.savedsearch.main.visible
import ru.talvotro.design.R as design_R
import ru.talvotro.search_old.SearchActivity

class ToolbarAlphaListener(private val activity: SearchActivity) : (Float) -> Unit {
    override fun invoke(alpha: Float) {
        // Negative values and NaN both fail alpha >= 0, so they hide the overlay and set the plain
        // dark accent colour.
        if (!(alpha >= 0)) {
            activity.overlay.gone()
            activity.changeStatusBarColor(androidx.core.content.ContextCompat.getColor(activity, design_R.color.accent_color_dark))
        } else {
            // Only a positive alpha makes the overlay visible. At exactly 0 the overlay keeps its
            // visibility but gets alpha 0, and the status bar colour is still calculated from
            // alpha between the two colour resources.
            if (alpha > 0) {
                activity.overlay.visible()
                activity.changeStatusBarColor(activity.calculateColor(alpha, design_R.color.accent_color_dark, design_R.color.black_40_alpha))
            }
            activity.overlay.alpha = alpha
            activity.changeStatusBarColor(activity.calculateColor(alpha, design_R.color.accent_color_dark, design_R.color.black_40_alpha))
        }
    }
}
