/*
 * Reacts to a pull-down progress value by setting the search fragment's pull-down handle
 * visibility and alpha, and by tinting the activity status bar. Non-negative progress sets the
 * alpha and a color computed from progress and two color resources. Negative progress hides the
 * handle and restores the plain accent dark color.
 */
package app.search

import androidx.core.content.ContextCompat
import app.R
import app.savedsearch.main.calculateColor
import app.savedsearch.main.changeStatusBarColor
import app.ui.res.hide
import app.ui.res.show
import ru.talvotro.search.SearchFragment

class AlphaChangeListener(private val fragment: SearchFragment) : Function1<Float, Unit> {
    override fun invoke(progress: Float) {
        if (progress >= 0) {
            // At exactly 0 the handle is not shown; it is only made fully transparent.
            if (progress > 0) {
                fragment.pullDownHandle.show()
                fragment.activity?.changeStatusBarColor(
                    calculateColor(
                        fragment.activity!!,
                        progress, R.color.accent_color_dark, R.color.black_40_alpha
                    )
                )
            }
            fragment.pullDownHandle.alpha = progress
            fragment.activity?.changeStatusBarColor(
                calculateColor(
                    fragment.activity!!, progress,
                    R.color.accent_color_dark, R.color.black_40_alpha
                )
            )
        } else {
            fragment.pullDownHandle.hide()
            fragment.activity?.changeStatusBarColor(
                ContextCompat.getColor(
                    fragment.activity!!,
                    R.color.accent_color_dark
                )
            )
        }
    }
}
