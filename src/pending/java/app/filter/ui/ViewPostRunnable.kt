package app.filter.ui

import n1.h.m.u

/**
 * Posted by VisibilityCallback when visibility turns false, so it runs later on the button's
 * queue.
 */
class ViewPostRunnable(val owner: VisibilityCallback): Runnable {
    override fun run() {
        u.c.k(ChangeSavedSearchFiltersFragment.getSaveMySearchButton(owner.fragment))
    }
}
