/*
 * Watches global layout passes to tell when the soft keyboard opens or closes, and hides the
 * search button while it is open. The keyboard height is found by subtracting the bottom of the
 * visible window frame from the root view's height. `fragment.isDialogShown` holds the open state,
 * so work is done only when that state changes.
 */
package app.di.factories.filters

import android.graphics.Rect
import android.view.ViewTreeObserver
import app.ui.res.hide
import app.ui.res.show

class KeyboardVisibilityListener(
    private val fragment: app.di.factories.filters.SearchFiltersFragment
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val r = Rect()
        fragment.fragmentView.getWindowVisibleDisplayFrame(r)
        val screenHeight = fragment.fragmentView.rootView.height
        // For example, a root height of 2000 and a frame bottom of 1400 give 600. That is above
        // 300 (15% of 2000), so the keyboard counts as open.
        val keypadHeight = screenHeight - r.bottom

        if (keypadHeight > screenHeight * 0.15) { // the keyboard is taken as open when it covers more than 15% of the screen
            // Layout passes happen often; the flag keeps the button from being hidden again on
            // each pass.
            if (!fragment.isDialogShown) {
                fragment.isDialogShown = true

                fragment.searchButton.hide()
            }
        } else {
            // keyboard is closed
            if (fragment.isDialogShown) {
                fragment.isDialogShown = false
                // Showing is posted so that it runs after the layout pass that reported the
                // keyboard closing.
                fragment.searchButton.post {
                    fragment.searchButton.show()
                }
                // Clearing focus drops focus from whichever view had it when the keyboard closed.
                fragment.activity?.currentFocus?.clearFocus()
            }
        }
    }
}
