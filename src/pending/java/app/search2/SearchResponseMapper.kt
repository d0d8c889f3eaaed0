/*
 * Rewrites every item in a search response: it records the item as viewed through the interactor,
 * then sets isSeen from that interactor's viewed check. A null item list becomes an empty one.
 */
package app.search2

import ru.talvotro.api.entity.item.SearchItemsResponse

class SearchResponseMapper<T, R>(
    private val repository: SearchUrlRepository
) : io.reactivex.functions.Function<SearchItemsResponse, SearchItemsResponse> {

    override fun apply(searchItemsResponse: SearchItemsResponse): SearchItemsResponse {
        return searchItemsResponse.copy(items = searchItemsResponse.items.orEmpty().map {
            repository.mitaBexInteractor.saveViewed(it.id, it.dataSummary.resultType)
            it.copy(isSeen = repository.mitaBexInteractor.isViewed(it.id, it.dataSummary.resultType))
        })
    }
}
