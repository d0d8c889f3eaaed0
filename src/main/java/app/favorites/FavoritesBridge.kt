package app.favorites

import io.reactivex.Observable
import ru.talvotro.api.entity.item.ResultType
import ru.talvotro.api.entity.userItem.Favorite
import ru.talvotro.api.entity.userItem.GetUserFavoritesResponse

/**
 * Adds, removes and fetches the user's favourites for the screens; FavoritesInteractor implements it.
 */
interface FavoritesBridge {
    fun addFavorites(favorites: List<Favorite>): Observable<Unit>

    fun removeFavorites(favorites: List<Favorite>): Observable<Unit>

    fun getUserFavorites(offset: Int?, limit: Int?): Observable<GetUserFavoritesResponse>

    fun setFavorite(id: Long, resultType: ResultType, isAdd: Boolean, subtitle: String?)

    fun cancelPendingSubscription()
}
