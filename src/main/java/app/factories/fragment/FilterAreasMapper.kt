/*
 * An Rx Function that joins a response's popular areas and remaining areas into one list, popular
 * first. An area present in both lists appears twice.
 */
package app.factories.fragment

import io.reactivex.functions.Function
import ru.talvotro.api.entity.location.FilterArea
import ru.talvotro.api.entity.location.FilterAreasResponse

val FilterAreasMapper = Function<FilterAreasResponse, List<FilterArea>> { response ->
    val areas1 = response.popularFilterAreas
    val areas2 = response.filterAreas
    return@Function listOf(areas1, areas2).flatten()
}
