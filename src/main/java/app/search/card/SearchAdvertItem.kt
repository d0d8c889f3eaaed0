/*
 * Data for one search result card, read field by field by SearchCardPresenterImpl and passed whole
 * to the click consumers. Only viewed and favorite are mutable. The id satisfies SelectableItem.
 */
package app.search.card

import p1.c.c.c.a as SelectableItem
import app.device.model.ImageReference
import ru.talvotro.api.entity.item.ResultType
import ru.talvotro.api.entity.item.StationType

class SearchAdvertItem(
        override val id: Long,
        var viewed: Boolean,
        val image: ImageReference?,
        var favorite: Boolean,
        val price: String,
        val verifiedSeller: Boolean,
        val title: String,
        val address: String?,
        val station: StationInfo?,
        val publishedAt: Long,
        val advertType: ResultType,
        val premium: Boolean,
        val favoriteVisible: Boolean,
        val addressVisible: Boolean,
        val subtitle: String?) : SelectableItem {

    /**
     * stationType is required here; when the whole station is null, the presenter passes null name
     * and ids and falls back to RAILWAY.
     */
    class StationInfo(val stationName: String, val stationIds: List<Int>?, val stationType: StationType)

}
