package app.factories

import app.filters.ui.FiltersState
import app.selection.dialog.SelectableItem
import ru.talvotro.api.entity.item.HouseDescription

/**
 * House types of the filter screens: the options to choose from and the text of a choice.
 */
interface ChoiceSource {
    fun buildItems(filter: FiltersState): List<SelectableItem>

    fun joinHouseTypeNames(houseTypes: List<HouseDescription>?): String?
}
