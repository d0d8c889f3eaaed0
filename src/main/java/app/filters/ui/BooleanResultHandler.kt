package app.filters.ui

import ru.talvotro.filters.all_filters.FiltersActivity

class BooleanResultHandler(private val activity: FiltersActivity) : Function1<Boolean, Unit> {
    override fun invoke(state: Boolean) {
        if (state) {
            n1.h.m.u.c.g(activity.searchButton)
        } else {
            // Deferred with post, so it runs after the current main-thread work completes.
            activity.searchButton.post { n1.h.m.u.c.k(activity.searchButton) }
        }
    }

}
