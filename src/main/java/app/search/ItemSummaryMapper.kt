/*
 * Converts search result summaries into SearchAdvertItem list rows, one row per summary and in
 * input order. Row ids come from a counter kept per instance, and each row's favorite control
 * depends on a feature flag or the current login state.
 */
package app.search

import app.account.isLoggedIn
import android.graphics.Color
import app.Features as AppFeatures
import app.account.AccountInteractor
import app.images.toImage
import app.search.card.SearchAdvertItem
import p1.c.c.c.FilterItem
import javax.inject.Inject
import ru.talvotro.api.entity.item.ItemSummary
import ru.talvotro.api.entity.item.StationType
import ru.talvotro.api.entity.item.criteoProductId

class ItemSummaryMapper @Inject constructor(
    private val accountInteractor: AccountInteractor,
    private val features: AppFeatures
) : SearchListener {

    /**
     * Incremented once per mapped item and never reset, so ids stay distinct across successive
     * mapItems calls on the same instance; for example, two calls of three items each give ids 1
     * to 6.
     */
    private var nextId = 1L

    override fun mapItems(
        searchedItems: List<ItemSummary>,
        addressVisible: Boolean
    ): List<FilterItem> {
        return searchedItems.map {
            // Station line colors go through Color.parseColor, which throws
            // IllegalArgumentException on an unparsable string, and a missing station type becomes
            // RAILWAY. favoriteVisible is true when premium promotion is available or the user is
            // logged in.
            SearchAdvertItem(
                id = nextId++,
                viewed = it.isSeen,
                image = it.thumbnailUrls?.toImage(),
                favorite = it.isFavorite,
                price = it.dataSummary.price,
                verifiedSeller = it.dataSummary.isVerifiedProAgency,
                title = it.dataSummary.title,
                address = it.dataSummary.address,
                station = it.dataSummary.station?.let { station ->
                    SearchAdvertItem.StationInfo(station.name!!,
                            station.lineColors?.map { color -> Color.parseColor(color) },
                            station.stationType ?: StationType.RAILWAY)
                },
                publishedAt = it.id,
                advertType = it.dataSummary.resultType,
                premium = it.dataSummary.isPremium,
                favoriteVisible = features.isPremiumPromotionAvailable() ||
                        accountInteractor.getLoginState().isLoggedIn,
                addressVisible = addressVisible,
                subtitle = it.dataSummary.criteoProductId
            )
        }
    }

}
