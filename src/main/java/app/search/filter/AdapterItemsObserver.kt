/*
 * Pushes each non-null state's filter items to the fragment's adapter presenter; expanded states
 * also force a full redraw of the recycler's adapter, if one is attached.
 */
package app.search.filter

import androidx.lifecycle.Observer

class AdapterItemsObserver(private val fragment: MainFiltersFragment) : Observer<MainFilterState?> {
    override fun onChanged(state: MainFilterState?) {
        if (state != null) {
            (fragment.adapterPresenter as p1.c.c.b.d).a(p1.c.c.d.c(state.mainFilterItems))
            if (state.expanded) {
                fragment.recyclerView.adapter?.notifyDataSetChanged()
            }
        }
    }
}
