/*
 * Builds the demolition-programme options from the DemolitionHouse values and labels a choice. The
 * filter's value is marked selected, or NO_DATA when the filter has none.
 */
package app.factories

import android.content.res.Resources
import app.filters.ids.StringIds
import app.filters.ui.FiltersState
import app.selection.dialog.SelectableItem
import javax.inject.Inject
import ru.talvotro.filters.adapter.choice_item.demolition_house.DemolitionHouse

/**
 * Choices for houses in the demolition programme; NO_DATA (or nothing chosen) shows them all.
 */
class DemolitionHouseChoices @Inject constructor(private val resources: Resources) : DemolitionHouseProvider {

    /**
     * Shared by every createItems call and never reset, so each call's ids continue from the last:
     * 0–2, then 3–5.
     */
    private var idCounter: Long = 0

    override fun createItems(filter: FiltersState): List<SelectableItem> =
        DemolitionHouse.values().map {
            val selected = (filter.demolitionHouse ?: DemolitionHouse.NO_DATA) == it
            SelectableItem.DemolitionHouseItem(idCounter++, titleOf(it), selected, it)
        }

    /**
     * Both null and NO_DATA yield null, so the "any" text appears only as an option title, never
     * as a label.
     */
    override fun getLabel(value: DemolitionHouse?): String? =
        value?.takeIf { it != DemolitionHouse.NO_DATA }?.let { resources.getString(titleOf(it)) }

    private fun titleOf(value: DemolitionHouse): Int = when (value) {
        DemolitionHouse.NO_DATA -> StringIds.selectable_item_any
        DemolitionHouse.ONLY_DEMOLITION -> StringIds.demolition_house_only_demolition
        DemolitionHouse.NOT_SHOW_DEMOLITION_HOUSE -> StringIds.demolition_house_not_show
    }
}
