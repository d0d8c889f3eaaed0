/*
 * Defines what every catalog filter state offers: start and resume as lifecycle calls, plus
 * getters that build filter rows and selectable option lists from its FiltersState.
 */
package app.filters.switchmap

import p1.c.c.c.FilterItem
import app.selection.dialog.SelectableItem
import app.filters.ui.FiltersState

interface CatalogState {
    fun start()

    fun getParams(): List<FilterItem>

    fun getRentOptions(): List<SelectableItem>

    fun getUnusedOptions(): List<SelectableItem>

    fun getMaterialOptions(): List<SelectableItem>

    fun resume()

    fun getSortingOptions(): List<SelectableItem>

    val filter: FiltersState
}
