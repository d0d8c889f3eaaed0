package app.filter.storage

import ru.talvotro.api.entity.item.SearchItemsFilter

/**
 * The last search filter the user applied, or null.
 */
interface SearchFilterStorage {
    val searchFilter: SearchItemsFilter?
}
