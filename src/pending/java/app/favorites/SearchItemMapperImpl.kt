package app.favorites

import android.graphics.Color
import app.common.image.toImage
import app.search.card.SearchAdvertItem
import app.search.card.SearchAdvertItem.StationInfo
import app.savedsearch.main.toArrayList
import com.fenrozo.konveyor.adapter.AdapterPresenter
import javax.inject.Inject
import ru.talvotro.api.entity.item.ItemSummary
import ru.talvotro.api.entity.item.StationType
import ru.talvotro.api.entity.item.getCriteoProductId

/**
 * Converts item summaries into adapter items and numbers them across calls.
 */
class SearchItemMapperImpl @Inject constructor() : SearchItemMapper {
    /**
     * The counter is never reset, so indices stay unique for the lifetime of this instance.
     */
    private var nextIndex = 0L

    /**
     * Example: mapping 3 summaries and then 2 gives indices 0–2, then 3–4.
     */
    fun mapToItems(
        searchedItems: List<ItemSummary>,
        withFavoriteIcon: Boolean
    ): MutableList<AdapterPresenter.Item> {
        // Output order matches input order, and each call returns a new mutable list.
        return searchedItems.mapTo(mutableListOf()) { item ->
            val itemId = nextIndex++
            SearchAdvertItem(
                index = itemId,
                isSeen = item.isSeen,
                frontImage = item.thumbnailUrls?.toImage(),
                favorite = item.isFavorite,
                newPrice = item.dataSummary.price,
                isVerifiedProAgency = item.dataSummary.isVerifiedProAgency,
                title = item.dataSummary.title,
                address = item.dataSummary.address,
                stationInfo = item.dataSummary.station?.let { station ->
                    StationInfo(
                        name = station.name.orEmpty(),
                        lineColors = station.lineColors?.map {
                            // Color.parseColor throws IllegalArgumentException on an unparseable
                            // string, which aborts the whole mapping.
                            Color.parseColor(it)
                        }.toArrayList(),
                        stationType = station.stationType ?: StationType.RAILWAY
                    )
                },
                id = item.id,
                advertType = item.dataSummary.resultType,
                isPremium = item.dataSummary.isPremium,
                enableFavoriteClick = true,
                hideFavoriteIcon = withFavoriteIcon,
                criteoProductId = item.dataSummary.getCriteoProductId()
            )
        }
    }

}
