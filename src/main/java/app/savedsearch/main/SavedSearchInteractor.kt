/*
 * Passes each server call through AuthRetrier.retryOnUnauthorized, turns it into an Observable and
 * subscribes it on the io scheduler.
 */
package app.savedsearch.main

import app.account.AuthRetrier
import app.ui.res.Schedulers
import io.reactivex.Observable
import ru.talvotro.api.TalvotroApi
import ru.talvotro.api.entity.userItem.SavedSearch

/** The signed-in user's saved searches on the server: read them, delete one. */
class SavedSearchInteractor(
    private val api: TalvotroApi,
    private val schedulers: Schedulers,
    private val authRetrier: AuthRetrier
) {
    /**
     * Emits the response's searches list rather than the whole response.
     */
    fun getSavedSearches(): Observable<List<SavedSearch>> =
        authRetrier.retryOnUnauthorized(api.getSavedSearches()).map { it.searches }
            .toObservable().subscribeOn(schedulers.io())

    /**
     * The reply is mapped to Unit before the retry wrapper, so callers learn only that the call
     * completed.
     */
    fun deleteSavedSearch(searchId: Int): Observable<Unit> =
        authRetrier.retryOnUnauthorized(api.deleteSearch(searchId).map { Unit })
            .toObservable().subscribeOn(schedulers.io())
}
