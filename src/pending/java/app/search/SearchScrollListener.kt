/*
 * Hides the fragment's controls when the list scrolls down and shows them again when it scrolls
 * up.
 */
package app.search

import androidx.recyclerview.widget.RecyclerView
import ru.talvotro.search.SearchFragment

class SearchScrollListener(
        private val fragment: SearchFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Scrolling down
        if (dy > 0 && fragment.isControlsVisible) {
            // The flag is flipped first, so further scroll events in the same direction don't call
            // hide again.
            fragment.isControlsVisible = false
            fragment.hideControls()
        }

        // Scrolling up
        if (dy < 0 && !fragment.isControlsVisible) {
            fragment.isControlsVisible = true
            fragment.showControls()
        }
    }
}
