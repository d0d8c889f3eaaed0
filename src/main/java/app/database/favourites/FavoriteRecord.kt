/*
 * Wraps one old favourite row and converts it into a Favorite.
 */
package app.database.favourites

import ru.talvotro.api.entity.item.ResultType
import ru.talvotro.api.entity.userItem.Favorite

class FavoriteRecord(
    id: Int?,
    var itemId: Long,
    var typeIndex: Int,
    priceFrom: Int?,
    priceTo: Int?
) {
    /**
     * Index 0 or 2 gives LISTING, 1 or 3 gives DEVELOPMENT; any other typeIndex throws.
     */
    fun toFavorite(): Favorite = Favorite(itemId, FAVORITE_RESULT_TYPES[typeIndex])

    companion object {
        private val FAVORITE_RESULT_TYPES = arrayOf<ResultType>(ResultType.LISTING, ResultType.DEVELOPMENT, ResultType.LISTING, ResultType.DEVELOPMENT)
    }

}
