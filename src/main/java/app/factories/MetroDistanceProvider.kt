package app.factories

import app.filters.ui.FiltersState
import app.selection.dialog.SelectableItem
import ru.talvotro.api.entity.item.DistanceFromMetro

/**
 * The metro-distance choices of the filter screens: the options for the current filter and the text of a value
 * (null when nothing is chosen).
 */
interface MetroDistanceProvider {
    fun createItems(filter: FiltersState): List<SelectableItem>

    fun getLabel(value: DistanceFromMetro?): String?
}
