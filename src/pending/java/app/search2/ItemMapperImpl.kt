/*
 * Turns API item summaries into search result rows, one SearchAdvertItem per summary, kept in
 * input order. Row ids come from a counter held by the instance, and the unlock flag comes from a
 * feature switch and the current login state.
 */
package app.search2

import android.graphics.Color
import app.account.AccountInteractor
import app.account.isLoggedIn
import app.location.di.toImage
import app.search.card.SearchAdvertItem
import app.Features
import javax.inject.Inject
import ru.talvotro.api.entity.item.ItemSummary
import ru.talvotro.api.entity.item.StationType
import ru.talvotro.api.entity.item.criteoProductId

class ItemMapperImpl @Inject constructor(private val accountInteractor: AccountInteractor,
    private val features: Features) : ItemMapper {

    /**
     * Grows across calls and is never reset, so ids stay distinct for the life of the instance;
     * mapping 3 items and then 2 gives ids 0–2 and then 3–4.
     */
    private var counter = 0L

    fun mapItems(searchedItems: List<ItemSummary>): List<p1.c.c.c.a> {
        val items = ArrayList<p1.c.c.c.a>()
        searchedItems.forEach {
            // A station needs a non-null name, or !! throws. Line colours go through
            // Color.parseColor, which throws on an unknown colour string, and a missing station
            // type defaults to RAILWAY. Rows are unlocked when blurPremium() is on or the user is
            // logged in.
            items.add(SearchAdvertItem(
                    id = counter++,
                    isViewed = it.isSeen,
                    image = it.thumbnailUrls?.toImage(),
                    isFavorite = it.isFavorite,
                    price = it.dataSummary.price,
                    isVerifiedProAgency = it.dataSummary.isVerifiedProAgency,
                    title = it.dataSummary.title,
                    address = it.dataSummary.address,
                    station = it.dataSummary.station?.let { station ->
                        SearchAdvertItem.StationInfo(
                                name=station.name!!,
                                lineColors=station.lineColors?.map { Color.parseColor(it) },
                                stationType=station.stationType ?: StationType.RAILWAY
                        )
                    },
                    advertId = it.id,
                    resultType = it.dataSummary.resultType,
                    isPremium = it.dataSummary.isPremium,
                    isUnlocked = features.blurPremium() || accountInteractor.getLoginState().isLoggedIn,
                    criteoProductId = it.dataSummary.criteoProductId,
                    isCriteoEnabled = true
            ))
        }
        return items
    }
}
