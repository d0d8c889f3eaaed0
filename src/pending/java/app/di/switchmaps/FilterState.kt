package app.di.switchmaps

import app.filters.ui.FiltersState
import app.main.filters.sheet.selection.SelectableItem
import base.ui.adapter.item.FilterItem

/**
 * One filter screen mode. It works on the shared FiltersState and supplies the items shown for it.
 */
interface FilterState {

    val filter: FiltersState

    fun updateState()

    val items: List<FilterItem>

    val rentTypeItems: List<SelectableItem>
}
