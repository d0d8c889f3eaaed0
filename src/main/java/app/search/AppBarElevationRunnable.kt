/*
 * Sets the fragment's app bar elevation to 4 dp in pixels, or to plain 4f when no activity is
 * attached.
 */
package app.search

import ru.talvotro.core.extensions.dpToPx
import ru.talvotro.search.SearchFragment
import androidx.core.view.ViewCompat

internal class AppBarElevationRunnable(private val fragment: SearchFragment) : Runnable {
    override fun run() {
        ViewCompat.setElevation(fragment.appBarLayout, fragment.activity?.dpToPx(4)?.toFloat() ?: 4f)
    }
}
