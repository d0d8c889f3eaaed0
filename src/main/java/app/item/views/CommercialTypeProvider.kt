package app.item.views

import app.filters.ui.FiltersState
import app.selection.dialog.SelectableItem
import ru.talvotro.api.entity.item.CommercialDescription

/**
 * The commercial types offered for a filter and the text of a choice, injected into SearchViewModelFactory.
 */
interface CommercialTypeProvider {
    fun createItems(mainFilter: FiltersState): List<SelectableItem>

    fun getSelectedText(commercialDescription: List<CommercialDescription>?): String?
}
