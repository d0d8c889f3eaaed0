/*
 * Contract for sending a saved-search request and getting back the stored search as a single
 * result.
 */
package app.alerts.di

import io.reactivex.Single
import ru.talvotro.api.entity.userItem.SavedSearch
import ru.talvotro.api.entity.userItem.SavedSearchRequest

interface SavedSearchRepository {

    fun save(username: String?, search: SavedSearchRequest): Single<SavedSearch>
}
