/*
 * Contract for one filter mode that builds its screen rows and property-type choices from a shared
 * FiltersState.
 */
package app.filters.state

import app.selection.dialog.SelectableItem
import app.filters.ui.FiltersState
import p1.c.c.c.FilterItem

interface FilterState {

    fun onAttach()

    fun createItems(): List<FilterItem>

    fun onResume()

    fun createFilters(): List<SelectableItem>

    val filter: FiltersState
}
