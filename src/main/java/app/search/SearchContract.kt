/*
 * Declares the search operations: paged item search, counting the active filters, and parsing a
 * search URL into filters.
 */
package app.search

import io.reactivex.Observable
import io.reactivex.Single
import ru.talvotro.api.entity.item.Order
import ru.talvotro.api.entity.item.ParseSearchUrlV1
import ru.talvotro.api.entity.item.SearchItemsFilter
import ru.talvotro.api.entity.item.SearchItemsResponse

/**
 * The search the result screens run; SearchInteractor implements it.
 */
interface SearchContract {
    fun searchItems(filter: SearchItemsFilter?, page: Int, pageSize: Int, order: Order?, extraId: Int?): Observable<SearchItemsResponse>

    /**
     * SearchInteractor returns 0 for a null filter.
     */
    fun countActiveFilters(filter: SearchItemsFilter?): Int

    fun parseSearchUrl(searchUrl: String): Single<ParseSearchUrlV1>
}
