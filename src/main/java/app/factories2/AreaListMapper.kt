package app.factories2

import r1.a.y.h
import ru.talvotro.api.entity.location.FilterArea
import ru.talvotro.api.entity.location.FilterAreasResponse

internal object AreaListMapper : h<FilterAreasResponse, List<FilterArea>> {
    override fun a(filterAreasResponse: FilterAreasResponse): List<FilterArea> {
        // Popular areas come first. An area present in both lists appears twice.
        return listOf(filterAreasResponse.popularFilterAreas, filterAreasResponse.filterAreas).flatten()
    }
}
