/*
 * Pairs a search filter with an optional sort order; observers and handlers build it from the
 * activity's current filter and order.
 */
package app.search2

import ru.talvotro.api.entity.item.Order
import ru.talvotro.api.entity.item.SearchItemsFilter

data class SearchParams(val searchItemsFilter: SearchItemsFilter, val order: Order?)
