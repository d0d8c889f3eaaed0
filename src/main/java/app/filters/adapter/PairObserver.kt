/*
 * Forwards a class-and-list pair to onSelectableItemsChanged as two separate arguments. A null
 * pair throws NullPointerException before the call.
 */
package app.filters.adapter

import androidx.lifecycle.Observer
import ru.talvotro.saved_search.change_saved_search.ChangeSavedSearchFiltersActivity
import kotlin.reflect.KClass

class PairObserver<T : Pair<KClass<*>, List<*>>?>(
    val activity: ChangeSavedSearchFiltersActivity
) : Observer<T> {
    override fun onChanged(value: T) {
        activity.viewModel.onSelectableItemsChanged(value!!.first, value.second)
    }
}
