package app.di.factories.filters

import android.graphics.Rect
import android.view.ViewTreeObserver
import n1.h.m.u.c

class KeyboardVisibilityListener(
    private val fragment: app.di.factories.filters.SearchFiltersFragment
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val r = Rect()
        fragment.fragmentView.getWindowVisibleDisplayFrame(r)
        val screenHeight = fragment.fragmentView.rootView.height
        // Height hidden below the visible frame. For example, a 2000 px root with frame bottom
        // 1400 gives 600.
        val keypadHeight = screenHeight - r.bottom

        if (keypadHeight > screenHeight * 0.15) { // the keyboard is taken as open when it covers more than 15% of the screen
            // The isDialogShown flag makes each change act once, not on every layout callback.
            if (!fragment.isDialogShown) {
                fragment.isDialogShown = true

                c.g(fragment.searchButton)
            }
        } else {
            // keyboard is closed
            if (fragment.isDialogShown) {
                fragment.isDialogShown = false
                // Posted so it runs after the current layout pass.
                fragment.searchButton.post {
                    c.k(fragment.searchButton)
                }
                fragment.activity?.currentFocus?.clearFocus()
            }
        }
    }
}
