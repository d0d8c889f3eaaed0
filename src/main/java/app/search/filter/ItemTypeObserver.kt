/*
 * Passes each observed ItemType to the view model's setItemType, unchanged.
 */
package app.search.filter

import androidx.lifecycle.Observer
import ru.talvotro.filters.adapter.item_type.ItemType

class ItemTypeObserver(private val fragment: MainFiltersFragment) : Observer<ItemType> {
    override fun onChanged(type: ItemType) {
        fragment.viewModel.setItemType(type)
    }

}
