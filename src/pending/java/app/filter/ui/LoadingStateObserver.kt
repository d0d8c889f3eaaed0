/*
 * Passes the filter items of a Loaded state to the fragment's adapter presenter. It refreshes the
 * recycler view only when the holder is enabled. A null state, or any state other than Loaded, is
 * ignored.
 */
package app.filter.ui

import androidx.recyclerview.widget.RecyclerView
import app.filters.ui.FilterItemsHolder
import androidx.lifecycle.Observer
import ru.talvotro.api.loading_state.LoadingState

class LoadingStateObserver<T>(val fragment: ChangeSavedSearchFiltersFragment) : Observer<T> {
    override fun onChanged(t: T) {
        val loadingState = t as LoadingState?
        if (loadingState != null && loadingState is LoadingState.Loaded) {
            // Loaded data that is not a FilterItemsHolder throws a ClassCastException here.
            var data = loadingState.data as FilterItemsHolder
            var items = data.items

            (fragment.adapterPresenter as p1.c.c.b.d).a(p1.c.c.d.c(items))
            // When enabled is false, the presenter still receives the items, but the adapter is
            // not notified here.
            if (data.enabled) {
                val view: RecyclerView = fragment.recyclerView
                view.adapter?.notifyDataSetChanged()
            }
        }
    }
}
