/*
 * Turns a search response into its total count, wrapped in a Single so it can be passed to
 * flatMap.
 */
package app.di.factories.filters

import io.reactivex.Single
import io.reactivex.functions.Function
import ru.talvotro.api.entity.item.SearchItemsResponse

object TotalCountMapper : Function<SearchItemsResponse, Single<Int>> {
    override fun apply(response: SearchItemsResponse): Single<Int> =
            Single.just(response.totalCount)
}
