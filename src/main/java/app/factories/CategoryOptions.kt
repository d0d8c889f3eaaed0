package app.factories

import app.filters.ui.FiltersState
import app.selection.dialog.SelectableItem

/**
 * The categories (sale, rent, new buildings) offered for a filter; CategoryMapper implements it.
 */
interface CategoryOptions {
    fun buildItems(filter: FiltersState): List<SelectableItem>
}
