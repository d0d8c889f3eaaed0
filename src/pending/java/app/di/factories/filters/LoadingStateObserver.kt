/*
 * Handles only the Loaded state, casting its data to FilterItemsHolder; every other state is
 * ignored.
 */
package app.di.factories.filters

import androidx.lifecycle.Observer
import app.filters.ui.FilterItemsHolder
import p1.c.c.d.c
import ru.talvotro.api.loading_state.LoadingState

class LoadingStateObserver(private val fragment: SearchFiltersFragment) : Observer<LoadingState<*>> {
    override fun onChanged(state: LoadingState<*>?) {
        when (state) {
            is LoadingState.Loaded<*> -> {
                // A ClassCastException is thrown if the loaded data is of any other type.
                val filterItems = state.data as FilterItemsHolder
                // The items are wrapped by `c` and handed to the presenter's `a`.
                fragment.adapterPresenter.a(c(filterItems.items))
                // The adapter is refreshed only when the holder's `enabled` flag is set.
                if (filterItems.enabled) {
                    fragment.recyclerView.adapter?.notifyDataSetChanged()
                }
            }
        }
    }
}
