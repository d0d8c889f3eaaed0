package app.favorites

import ru.talvotro.api.entity.item.ResultType

/**
 * Adds or removes one favourite for the screens; FavoritesInteractor implements it.
 */
interface FavoritesBridge {
    fun setFavorite(id: Long, resultType: ResultType, isAdd: Boolean, subtitle: String?)

    fun cancelPendingSubscription()
}
