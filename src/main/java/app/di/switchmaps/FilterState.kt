/*
 * Contract for one filter screen state: the filter it edits, the rows it shows, and a step that
 * moves to another state.
 */
package app.di.switchmaps

import app.filters.ui.FiltersState
import app.selection.dialog.SelectableItem
import p1.c.c.c.FilterItem

interface FilterState {

    val filter: FiltersState

    fun updateState()

    val items: List<FilterItem>

    val rentTypeItems: List<SelectableItem>
}
