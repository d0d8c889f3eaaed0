package app.factories

import app.filters.ui.FiltersState
import app.selection.dialog.SelectableItem
import ru.talvotro.api.entity.item.ConstructionStage

/**
 * The project-stage choices of the filter screens: the options for the current filter and the text of a value
 * (null when nothing is chosen).
 */
interface ConstructionStageProvider {
    fun createItems(filter: FiltersState): List<SelectableItem>

    fun getLabel(value: ConstructionStage?): String?
}
