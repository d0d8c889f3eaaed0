/*
 * Implements FavouritesInteractor over the API client. Each method returns the API's Single with
 * subscribeOn set to the io scheduler, so the request starts off the caller's thread. Where the
 * result is observed is left to the caller.
 */
package app.favorites

import app.ui.res.Schedulers
import io.reactivex.Single
import javax.inject.Inject
import ru.talvotro.api.TalvotroApi
import ru.talvotro.api.entity.userItem.Favorite

class FavouritesInteractorImpl @Inject constructor(val talvotroApi: TalvotroApi, val schedulers: Schedulers) : FavouritesInteractor {

    override fun addToFavourites(userId: String?, favorites: List<Favorite>): Single<Unit> =
            talvotroApi.addUserFavorite(favorites)
                    .subscribeOn(schedulers.io())

    override fun removeFromFavourites(userId: String?, favorites: List<Favorite>): Single<Unit> =
            talvotroApi.removeUserFavorite(favorites)
                    .subscribeOn(schedulers.io())
}
