/*
 * LiveData observer that hands each emitted RoomsType to the view model's toggleRoomsType, one
 * call per emission, without changing it.
 */
package app.filters.adapter

import androidx.lifecycle.Observer
import ru.talvotro.filters.adapter.rooms_type.RoomsType
import ru.talvotro.saved_search.change_saved_search.ChangeSavedSearchFiltersActivity

class RoomsTypeObserver<T : RoomsType>(
    val activity: ChangeSavedSearchFiltersActivity
) : Observer<T> {
    override fun onChanged(roomsType: T) {
        activity.viewModel.toggleRoomsType(roomsType)
    }
}
