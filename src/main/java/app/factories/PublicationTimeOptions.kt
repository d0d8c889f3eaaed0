package app.factories

import app.filters.ui.FiltersState
import app.selection.dialog.SelectableItem
import ru.talvotro.api.entity.item.PublicationTimeRange

/**
 * Publication-time choices and their text; PublicationTimeMapper implements it.
 */
interface PublicationTimeOptions {
    fun buildItems(filter: FiltersState): List<SelectableItem>

    fun labelOf(range: PublicationTimeRange?): String?
}
