/*
 * Holds a search filter with an optional result order and offset.
 */
package app.search

import ru.talvotro.api.entity.item.Order
import ru.talvotro.api.entity.item.SearchItemsFilter

class SearchParams(val searchItemsFilter: SearchItemsFilter, val order: Order?, val offset: Int?)
