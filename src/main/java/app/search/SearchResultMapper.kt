/*
 * Post-processes a search response by first recording each returned item as viewed, then setting
 * its isSeen flag from the viewed-items store for the same id and result type. A null items list
 * becomes an empty list, and the other response fields are copied unchanged.
 */
package app.search

import io.reactivex.functions.Function
import ru.talvotro.api.entity.item.SearchItemsResponse

internal class SearchResultMapper(
    private val searchInteractor: SearchInteractor
) : Function<SearchItemsResponse, SearchItemsResponse> {
    override fun apply(searchItemsResponse: SearchItemsResponse): SearchItemsResponse {
        return searchItemsResponse.copy(
            items =
            searchItemsResponse.items.orEmpty().map { searchInteractor.mitaBexInteractor.markViewedSync(it.id, it.dataSummary.resultType); it.copy(isSeen = searchInteractor.mitaBexInteractor.isViewed(it.id, it.dataSummary.resultType)) }
        )
    }
}
