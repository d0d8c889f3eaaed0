package app.factories

import app.filters.ui.FiltersState
import app.selection.dialog.SelectableItem
import ru.talvotro.filters.all_filters.NewBuildingPropertyType

/**
 * The new-build property-type choices of the filter screens: the options for the current filter and the text of a value
 * (null when nothing is chosen).
 */
interface DevelopmentPropertyProvider {
    fun createItems(filter: FiltersState): List<SelectableItem>

    fun getLabel(value: NewBuildingPropertyType?): String?
}
