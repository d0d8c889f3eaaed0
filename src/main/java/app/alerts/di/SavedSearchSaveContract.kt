/*
 * Abstraction the view model saves through. It emits the stored search as an Observable stream.
 */
package app.alerts.di

import io.reactivex.Observable
import ru.talvotro.api.entity.userItem.SavedSearch
import ru.talvotro.api.entity.userItem.SavedSearchRequest

interface SavedSearchSaveContract {

    fun save(search: SavedSearchRequest): Observable<SavedSearch>
}
