package app.favorites

import io.reactivex.Single
import ru.talvotro.api.entity.userItem.Favorite

/**
 * The favourites calls on the server for one user (null when signed out); FavouritesInteractorImpl
 * implements it and FavoritesInteractor holds it as its repository.
 */
interface FavouritesInteractor {
    fun addToFavourites(userId: String?, favorites: List<Favorite>): Single<Unit>

    fun removeFromFavourites(userId: String?, favorites: List<Favorite>): Single<Unit>
}
