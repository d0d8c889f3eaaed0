/*
 * Pushes loaded filter rows into the activity's list. Only LoadingState.Loaded acts, and other
 * states and null are ignored. The loaded data must be a FilterItemsHolder, or the cast throws
 * ClassCastException. The rows always reach the adapter presenter, but the RecyclerView is told to
 * redraw only when the holder's enabled flag is true.
 */
package app.filters.ui

import androidx.lifecycle.Observer
import p1.c.c.d.c
import ru.talvotro.api.loading_state.LoadingState
import ru.talvotro.filters.all_filters.FiltersActivity

class LoadedStateObserver<T> (private val activity: FiltersActivity): Observer<Any?> {
    override fun onChanged(o: Any?) {
        val state = o as LoadingState<*>?
        state?.let {
            if (state is LoadingState.Loaded<*>) {
                (state.data as FilterItemsHolder).let { pair ->
                    activity.adapterPresenter.a(
                        c(pair.filterItems)
                    )

                    if (pair.enabled) {
                        activity.recyclerView.adapter?.notifyDataSetChanged()
                    }
                }
            }
        }
    }
}
