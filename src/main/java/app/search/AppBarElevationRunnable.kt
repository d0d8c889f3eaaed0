package app.search

import ru.talvotro.core.extensions.dpToPx
import ru.talvotro.search.SearchFragment

internal class AppBarElevationRunnable(private val fragment: SearchFragment) : Runnable {
    override fun run() {
        // Falls back to an unscaled 4 when the fragment has no activity.
        n1.h.m.u.a(fragment.appBarLayout, fragment.activity?.dpToPx(4)?.toFloat() ?: 4f)
    }
}
