package app.factories

import app.filters.ui.FiltersState
import app.selection.dialog.SelectableItem
import ru.talvotro.filters.adapter.choice_item.demolition_house.DemolitionHouse

/**
 * The demolition-programme choices of the filter screens: the options for the current filter and the text of a value
 * (null when nothing is chosen).
 */
interface DemolitionHouseProvider {
    fun createItems(filter: FiltersState): List<SelectableItem>

    fun getLabel(value: DemolitionHouse?): String?
}
