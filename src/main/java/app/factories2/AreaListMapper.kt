/*
 * Flattens a filter areas response into one list, popular areas first and then the rest, for use
 * as an Rx map step.
 */
package app.factories2

import io.reactivex.functions.Function
import ru.talvotro.api.entity.location.FilterArea
import ru.talvotro.api.entity.location.FilterAreasResponse

internal object AreaListMapper : Function<FilterAreasResponse, List<FilterArea>> {
    override fun apply(filterAreasResponse: FilterAreasResponse): List<FilterArea> {
        return listOf(filterAreasResponse.popularFilterAreas, filterAreasResponse.filterAreas).flatten()
    }
}
