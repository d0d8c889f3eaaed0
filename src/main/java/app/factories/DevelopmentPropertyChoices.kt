/*
 * Builds the new-building property-type options from the NewBuildingPropertyType values and labels
 * a choice. The filter's type is marked selected, or ALL when the filter has none.
 */
package app.factories

import android.content.res.Resources
import app.filters.ids.StringIds
import app.filters.ui.FiltersState
import app.selection.dialog.SelectableItem
import javax.inject.Inject
import ru.talvotro.filters.all_filters.NewBuildingPropertyType

/**
 * Property types of new buildings: flats, apartments or both.
 */
class DevelopmentPropertyChoices @Inject constructor(private val resources: Resources) : DevelopmentPropertyProvider {

    /**
     * Not reset between calls, so ids keep rising: the three types get 0–2, then 3–5 on the next
     * call.
     */
    private var idCounter: Long = 0

    override fun createItems(filter: FiltersState): List<SelectableItem> =
        NewBuildingPropertyType.values().map {
            val selected = (filter.newBuildingPropertyType ?: NewBuildingPropertyType.ALL) == it
            SelectableItem.DevelopmentPropertyTypeItem(idCounter++, titleOf(it), selected, it)
        }

    /**
     * Only null yields null; ALL still gets its "all" text.
     */
    override fun getLabel(value: NewBuildingPropertyType?): String? = value?.let { resources.getString(titleOf(it)) }

    /**
     * NO_APARTMENTS is titled as flats and ONLY_APARTMENTS as apartments.
     */
    private fun titleOf(value: NewBuildingPropertyType): Int = when (value) {
        NewBuildingPropertyType.ALL -> StringIds.development_property_type_all
        NewBuildingPropertyType.NO_APARTMENTS -> StringIds.development_property_type_flats
        NewBuildingPropertyType.ONLY_APARTMENTS -> StringIds.development_property_type_apartments
    }
}
