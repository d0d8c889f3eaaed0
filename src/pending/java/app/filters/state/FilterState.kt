package app.filters.state

import app.ui.filters.items.selection.SelectableItem
import app.filters.ui.FiltersState
import core.presentation.adapter.item.FilterItem

/**
 * Contract for one filter screen. Every implementation reads and writes the same FiltersState
 * exposed as filter.
 */
interface FilterState {

    fun onAttach()

    fun createItems(): List<FilterItem>

    fun onResume()

    fun createFilters(): List<SelectableItem>

    val filter: FiltersState
}
