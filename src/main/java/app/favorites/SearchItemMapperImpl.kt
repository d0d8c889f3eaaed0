/*
 * Builds SearchAdvertItem rows from item summaries and gives each row a fresh numeric id. It
 * copies the viewed and favourite flags, price, seller flag, title, address, station, type and
 * premium flag.
 */
package app.favorites

import android.graphics.Color
import app.images.toImage
import app.search.card.SearchAdvertItem
import app.search.card.SearchAdvertItem.StationInfo
import app.savedsearch.main.toArrayList
import com.fenrozo.konveyor.adapter.AdapterPresenter
import javax.inject.Inject
import ru.talvotro.api.entity.item.ItemSummary
import ru.talvotro.api.entity.item.StationType
import ru.talvotro.api.entity.item.criteoProductId

class SearchItemMapperImpl @Inject constructor() : SearchItemMapper {
    /**
     * Shared across calls and never reset, so ids stay distinct for this instance. For example,
     * mapping 3 items gives ids 0, 1 and 2, and the next call starts at 3.
     */
    private var nextIndex = 0L

    /**
     * withFavoriteIcon only sets favoriteVisible. addressVisible is always true, the station type
     * defaults to RAILWAY, and the summary's id becomes publishedAt.
     */
    override fun convert(
        searchedItems: List<ItemSummary>,
        withFavoriteIcon: Boolean
    ): List<p1.c.c.c.a> {
        // Returns a new mutable list in input order; an empty input gives an empty list and leaves
        // nextIndex unchanged.
        return searchedItems.mapTo(mutableListOf()) { item ->
            val itemId = nextIndex++
            SearchAdvertItem(
                id = itemId,
                viewed = item.isSeen,
                image = item.thumbnailUrls?.toImage(),
                favorite = item.isFavorite,
                price = item.dataSummary.price,
                verifiedSeller = item.dataSummary.isVerifiedProAgency,
                title = item.dataSummary.title,
                address = item.dataSummary.address,
                station = item.dataSummary.station?.let { station ->
                    StationInfo(
                        stationName = station.name.orEmpty(),
                        stationIds = station.lineColors?.map {
                            // Color.parseColor throws IllegalArgumentException for a colour string
                            // it cannot parse, and that ends the whole conversion.
                            Color.parseColor(it)
                        }.toArrayList(),
                        stationType = station.stationType ?: StationType.RAILWAY
                    )
                },
                publishedAt = item.id,
                advertType = item.dataSummary.resultType,
                premium = item.dataSummary.isPremium,
                favoriteVisible = withFavoriteIcon,
                addressVisible = true,
                subtitle = item.dataSummary.criteoProductId
            )
        }
    }

}
