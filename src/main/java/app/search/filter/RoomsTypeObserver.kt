/*
 * Forwards each observed RoomsType to the view model's toggleRoomsType without checking it first.
 */
package app.search.filter

import androidx.lifecycle.Observer
import ru.talvotro.filters.adapter.rooms_type.RoomsType

class RoomsTypeObserver(private val fragment: MainFiltersFragment) : Observer<RoomsType> {
    override fun onChanged(roomsType: RoomsType) {
        fragment.viewModel.toggleRoomsType(roomsType)
    }
}
