package app.item.views

import app.filters.ui.FiltersState
import app.selection.dialog.SelectableItem
import ru.talvotro.api.entity.item.PlotDescription

/**
 * The plot types offered for a filter and the text of a choice, injected into SearchViewModelFactory.
 */
interface PlotTypeProvider {
    fun createItems(mainFilter: FiltersState): List<SelectableItem>

    fun getSelectedText(plotDescriptions: List<PlotDescription>?): String?
}
