/*
 * Adds, removes and fetches the current user's favourites. Each request is driven by the account's
 * login-state stream and uses the logged-in user's login, or null when logged out. Requests go
 * through the session retry for unauthorized errors and subscribe on the IO scheduler. After
 * fetching, results pass through FavouritesCriteoMapper and MarkViewedFavoritesFunction, which
 * read this class's public fields. Single toggles made through setFavorite keep only the latest
 * request alive in pendingSubscription.
 */
package app.favorites

import android.annotation.SuppressLint
import app.account.AccountInteractor
import app.account.AccountStorage
import app.account.AuthRetrier
import app.account.LoginState
import app.ui.resources.AddToFavouritesEvent
import app.ui.resources.FavouriteProductsEvent
import app.search.card.SearchAdvertItem
import app.mitabex.MitaBexRepository
import com.platform.android.analytics.AnalyticsTracker
import app.ui.res.Schedulers
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import ru.talvotro.api.entity.item.ResultType
import ru.talvotro.api.entity.userItem.Favorite
import ru.talvotro.api.entity.userItem.GetUserFavoritesResponse

class FavoritesInteractor
@Inject
constructor(
    val analytics: AnalyticsTracker,
    val schedulers: Schedulers,
    val accountInteractor: AccountInteractor,
    val accountStorage: AccountStorage,
    val sessionRefreshInteractor: AuthRetrier,
    val mitaBexInteractor: MitaBexRepository,
    val repository: FavouritesInteractor
) : FavoritesBridge {
    // Holds the latest toggle request; each setFavorite call and each cancelPendingSubscription
    // call disposes and replaces it.
    private var pendingSubscription: Disposable? = null

    /**
     * Add [Favorite]s.
     */
    override fun addFavorites(favorites: List<Favorite>): Observable<Unit> {
        // flatMapSingle starts a new request for every login-state emission and does not cancel
        // earlier ones.
        return accountInteractor.observeLoginState()
            .flatMapSingle { loginState ->
                val userEmail = when (loginState) {
                    is LoginState.LoggedOut -> null
                    is LoginState.LoggedIn -> loginState.user.login
                }
                sessionRefreshInteractor.retryOnUnauthorized(repository.addToFavourites(userEmail, favorites))
            }
            .subscribeOn(schedulers.io())
    }

    /**
     * Remove [Favorite]s.
     */
    override fun removeFavorites(favorites: List<Favorite>): Observable<Unit> {
        return accountInteractor.observeLoginState()
            .flatMapSingle { loginState ->
                val userEmail = when (loginState) {
                    is LoginState.LoggedOut -> null
                    is LoginState.LoggedIn -> loginState.user.login
                }
                sessionRefreshInteractor.retryOnUnauthorized(repository.removeFromFavourites(userEmail, favorites))
            }
            .subscribeOn(schedulers.io())
    }

    /**
     * Fetch all or a portion of the [Favorite] list.
     */
    override fun getUserFavorites(offset: Int?, limit: Int?): Observable<GetUserFavoritesResponse> {
        // The Criteo step is flattened with errors not delayed and no concurrency limit; viewed
        // flags are applied last.
        return accountInteractor.observeLoginState()
            .flatMapSingle(FetchUserFavoritesFunction(this, offset = offset, limit = limit))
            .flatMap(FavouritesCriteoMapper<GetUserFavoritesResponse, Observable<GetUserFavoritesResponse>>(this), false, Int.MAX_VALUE)
            .map(MarkViewedFavoritesFunction(this))
            .subscribeOn(schedulers.io())
    }

    // The item's current favourite flag is passed as isAdd and publishedAt serves as the id.
    fun toggleFavorite(searchItem: SearchAdvertItem) {
        setFavorite(
            searchItem.publishedAt,
            searchItem.advertType,
            searchItem.favorite,
            searchItem.subtitle
        )
    }

    @SuppressLint("CheckResult")
    override fun setFavorite(id: Long, resultType: ResultType, isAdd: Boolean, subtitle: String?) {
        // Disposing first means a second quick toggle cancels the first request if it is still
        // running.
        cancelPendingSubscription()
        // isAdd true removes the favourite and false adds it, which matches toggleFavorite passing
        // the current flag: a favourite item is removed and a non-favourite is added.
        pendingSubscription = if (isAdd) {
            val favoriteActionSingle =
                removeFavorites(listOf(Favorite(id, resultType)))
            favoriteActionSingle.observeOn(schedulers.computation())
                .subscribe(
                    { },
                    { }
                )
        } else {
            val favoriteActionSingle =
                addFavorites(listOf(Favorite(id, resultType)))
            favoriteActionSingle.observeOn(schedulers.computation())
                .subscribe(
                    {
                        // Analytics run only after the add succeeds. A null subtitle gives an
                        // empty product list, and the session id is sent as a string or as null.
                        analytics.track(AddToFavouritesEvent())
                        analytics.track(
                            FavouriteProductsEvent(
                                subtitle?.let { listOf(it) }.orEmpty(),
                                accountStorage.getSession()?.id?.toString()
                            )
                        )
                    },
                    { }
                )
        }
    }

    override fun cancelPendingSubscription() {
        // Nulling the field stops a later call from disposing the same request again.
        pendingSubscription?.dispose()
        pendingSubscription = null
    }

}
