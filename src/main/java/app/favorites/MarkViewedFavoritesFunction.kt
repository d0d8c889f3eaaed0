/*
 * Marks every fetched favourite as viewed in the MitaBex repository. It returns a copy of the
 * response whose items carry the resulting seen flag.
 */
package app.favorites

import io.reactivex.functions.Function
import ru.talvotro.api.entity.userItem.GetUserFavoritesResponse

class MarkViewedFavoritesFunction(
    private val interactor: FavoritesInteractor
) : Function<GetUserFavoritesResponse, GetUserFavoritesResponse> {

    override fun apply(response: GetUserFavoritesResponse): GetUserFavoritesResponse {
        // Null items become an empty list. Each item is marked before the check, so isSeen is the
        // repository's answer right after marking.
        return response.copy(items = response.items.orEmpty().map { item ->
            interactor.mitaBexInteractor.markViewed(item.id, item.dataSummary.resultType)
            return@map item.copy(isSeen = interactor.mitaBexInteractor.isViewed(item.id, item.dataSummary.resultType))
        })
    }

}
