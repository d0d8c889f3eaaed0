/*
 * When run, shows the fragment's save-search button; VisibilityCallback posts it to that button's
 * message queue.
 */
package app.filter.ui

import app.ui.res.show

class ViewPostRunnable(val owner: VisibilityCallback): Runnable {
    override fun run() {
        ChangeSavedSearchFiltersFragment.getSaveMySearchButton(owner.fragment).show()
    }
}
