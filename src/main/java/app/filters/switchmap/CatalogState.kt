package app.filters.switchmap

import p1.c.c.c.FilterItem
import app.selection.dialog.SelectableItem
import app.filters.ui.FiltersState

/**
 * One filter screen configuration; the shown states throw for members they do not support.
 */
interface CatalogState {
    fun start()

    val params: List<FilterItem>

    val rentOptions: List<SelectableItem>

    val unusedOptions: List<SelectableItem>

    val materialOptions: List<SelectableItem>

    fun resume()

    val sortingOptions: List<SelectableItem>

    val filter: FiltersState
}
