/*
 * Builds the metro-distance options and labels a chosen distance. The options are a leading "any"
 * entry for no limit, then one per DistanceFromMetro value.
 */
package app.factories

import android.content.res.Resources
import app.filters.ids.StringIds
import app.filters.ui.FiltersState
import app.selection.dialog.SelectableItem
import javax.inject.Inject
import ru.talvotro.api.entity.item.DistanceFromMetro

/**
 * Metro distances offered by the filter screens; "any" stands for no limit.
 */
class MetroDistanceChoices @Inject constructor(private val resources: Resources) : MetroDistanceProvider {

    private var idCounter: Long = 0

    /**
     * Null comes first, so "any" is the top row and is the one selected when the filter holds no
     * distance. Ids run on across calls because the counter is never reset.
     */
    override fun createItems(filter: FiltersState): List<SelectableItem> =
        listOf<DistanceFromMetro?>(null, *DistanceFromMetro.values()).map {
            SelectableItem.DistanceFromMetroItem(idCounter++, titleOf(it), filter.distanceFromMetro == it, it)
        }

    /**
     * A null distance yields null, not the "any" text that its option shows.
     */
    override fun getLabel(value: DistanceFromMetro?): String? = value?.let { resources.getString(titleOf(it)) }

    private fun titleOf(value: DistanceFromMetro?): Int = when (value) {
        null -> StringIds.selectable_item_any
        DistanceFromMetro.UP_TO_500_M -> StringIds.metro_distance_500
        DistanceFromMetro.UP_TO_1000_M -> StringIds.metro_distance_1000
        DistanceFromMetro.UP_TO_1050_M -> StringIds.metro_distance_1050
        DistanceFromMetro.UP_TO_3000_M -> StringIds.metro_distance_3000
        DistanceFromMetro.UP_TO_5000_M -> StringIds.metro_distance_5000
    }
}
