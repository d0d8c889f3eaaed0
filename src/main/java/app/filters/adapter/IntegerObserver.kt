/*
 * Forwards each emitted Int, including null, to the view model's setFilterU without checking or
 * converting it.
 */
package app.filters.adapter

import androidx.lifecycle.Observer
import ru.talvotro.saved_search.change_saved_search.ChangeSavedSearchFiltersActivity

class IntegerObserver<T : Int?>(
    val activity: ChangeSavedSearchFiltersActivity
) : Observer<T> {
    override fun onChanged(value: T) {
        activity.viewModel.setFilterU(value)
    }
}
