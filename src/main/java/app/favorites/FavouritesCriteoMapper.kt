/*
 * Rx mapping step that reports the product ids of a favourites response to analytics, tagged with
 * the session id, then re-emits the same response as a one-item Observable. The input must be a
 * GetUserFavoritesResponse, and R must accept an Observable.
 */
package app.favorites

import app.ui.resources.FavouriteProductsEvent
import io.reactivex.functions.Function
import ru.talvotro.api.entity.item.criteoProductId
import ru.talvotro.api.entity.userItem.GetUserFavoritesResponse

class FavouritesCriteoMapper<T : Any, R : Any>(private val dependencies: FavoritesInteractor) : Function<T, R> {
    override fun apply(response: T): R {
        (response as GetUserFavoritesResponse).let {
            val productIds = it.items?.map { item ->
                item.dataSummary.criteoProductId ?: ""
            } ?: emptyList()
            dependencies.analytics.track(FavouriteProductsEvent(productIds, dependencies.accountStorage.session?.id?.toString()))
        }
        @Suppress("UNCHECKED_CAST")
        return io.reactivex.Observable.just(response) as R
    }
}
