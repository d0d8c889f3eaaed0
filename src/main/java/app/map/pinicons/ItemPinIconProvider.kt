/*
 * Picks the drawable for a map pin from the item summaries it stands for. Separate rules cover the
 * normal and the selected state. A single item is judged by favorite, seen, DEVELOPMENT result
 * type and construction stage. A group of items is judged only by whether all are seen and whether
 * any is a favorite. Null or empty lists, and single items that match no rule, get default
 * drawables. Any construction stage other than the three named ones, including null, falls to the
 * completed variant.
 */
package app.map.pinicons

import javax.inject.Inject
import app.cluster.port.PinConverter
import app.map.resources.PinDrawables
import ru.talvotro.api.entity.item.ConstructionStage
import ru.talvotro.api.entity.item.ItemSummary
import ru.talvotro.api.entity.item.ResultType

class ItemPinIconProvider @Inject constructor() : PinConverter<ItemSummary> {
    /**
     * Branches are checked in order. The seen set applies to any seen item that is not a favorite
     * DEVELOPMENT item. For example, a seen favorite item of another result type with a null stage
     * gets pin_completed_viewed.
     */
    override fun getPinIcon(cluster: List<ItemSummary>?) = when {
        cluster.isNullOrEmpty() -> PinDrawables.pin_big_default_24_copy_3
        // cluster is non-null here because the first branch caught null, and single() cannot fail
        // because the size is exactly 1.
        cluster!!.size == 1 -> cluster.single().let {
            when {
                it.isFavorite && it.dataSummary.resultType == ResultType.DEVELOPMENT -> when {
                    // Inside the favorite DEVELOPMENT set, a seen item takes the viewed-favorite
                    // variant and an unseen one the plain favorite variant.
                    it.isSeen -> when (it.dataSummary.constructionStage) {
                        ConstructionStage.UNDER_CONSTRUCTION -> PinDrawables.pin_under_construction_viewed_favorite
                        ConstructionStage.UNDER_CONSTRUCTION_AND_COMPLETED -> PinDrawables.pin_under_construction_and_completed_viewed_favorite
                        ConstructionStage.COMPLETED -> PinDrawables.pin_completed_viewed_favorite
                        else -> PinDrawables.pin_completed_viewed_favorite
                    }
                    else -> when (it.dataSummary.constructionStage) {
                        ConstructionStage.UNDER_CONSTRUCTION -> PinDrawables.pin_under_construction_favorite
                        ConstructionStage.UNDER_CONSTRUCTION_AND_COMPLETED -> PinDrawables.pin_under_construction_and_completed_favorite
                        ConstructionStage.COMPLETED -> PinDrawables.pin_completed_favorite
                        else -> PinDrawables.pin_completed_favorite
                    }
                }
                it.isSeen -> when (it.dataSummary.constructionStage) {
                    ConstructionStage.UNDER_CONSTRUCTION -> PinDrawables.pin_under_construction_viewed
                    ConstructionStage.UNDER_CONSTRUCTION_AND_COMPLETED -> PinDrawables.pin_under_construction_and_completed_viewed
                    ConstructionStage.COMPLETED -> PinDrawables.pin_completed_viewed
                    else -> PinDrawables.pin_completed_viewed
                }
                // Only unseen items reach this branch, so an unseen DEVELOPMENT item gets the
                // plain stage pin and any other unseen item gets the default pin.
                it.dataSummary.resultType == ResultType.DEVELOPMENT -> when (it.dataSummary.constructionStage) {
                    ConstructionStage.UNDER_CONSTRUCTION -> PinDrawables.pin_under_construction
                    ConstructionStage.UNDER_CONSTRUCTION_AND_COMPLETED -> PinDrawables.pin_under_construction_and_completed
                    ConstructionStage.COMPLETED -> PinDrawables.pin_completed
                    else -> PinDrawables.pin_completed
                }
                else -> PinDrawables.pin_big_default_24_copy_3
            }
        }
        else -> cluster.let {
            // isSeen starts true and drops to false at the first unseen item, while isFavorite
            // becomes true at the first favorite. The loop always scans the whole list.
            var isSeen = true
            var isFavorite = false
            it.forEach { itemSummary ->
                if (!itemSummary.isSeen && isSeen) {
                    isSeen = false
                }
                if (itemSummary.isFavorite) {
                    isFavorite = true
                }
            }
            when {
                // Example with three items: all seen and one favorite gives
                // pin_number_favorite_34. One unseen with a favorite gives
                // pin_default_favorite_34. None favorite and one unseen gives
                // pin_number_default_32.
                isFavorite -> if (isSeen) PinDrawables.pin_number_favorite_34 else PinDrawables.pin_default_favorite_34
                isSeen -> PinDrawables.pin_number_seen_32
                else -> PinDrawables.pin_number_default_32
            }
        }
    }

    /**
     * Selected state checks result type first and ignores seen status. A list of two or more items
     * always gets pin_active, whatever it contains.
     */
    override fun getSelectedPinIcon(list: List<ItemSummary>?) = when {
        // An empty or null list shares this drawable with single items whose result type is not
        // DEVELOPMENT.
        list.isNullOrEmpty() -> PinDrawables.pin_big_green_24
        list!!.size == 1 -> list.single().let {
            when {
                it.dataSummary.resultType == ResultType.DEVELOPMENT -> when {
                    // For a DEVELOPMENT item, favorite status only chooses between the favorite
                    // and plain selected variants of the stage icon.
                    it.isFavorite -> when (it.dataSummary.constructionStage) {
                        ConstructionStage.UNDER_CONSTRUCTION -> PinDrawables.pin_under_construction_selected_favorite
                        ConstructionStage.UNDER_CONSTRUCTION_AND_COMPLETED -> PinDrawables.pin_under_construction_and_completed_selected_favorite
                        ConstructionStage.COMPLETED -> PinDrawables.pin_completed_selected_favorite
                        else -> PinDrawables.pin_completed_selected_favorite
                    }
                    else -> when (it.dataSummary.constructionStage) {
                        ConstructionStage.UNDER_CONSTRUCTION -> PinDrawables.pin_under_construction_selected
                        ConstructionStage.UNDER_CONSTRUCTION_AND_COMPLETED -> PinDrawables.pin_under_construction_and_completed_selected
                        ConstructionStage.COMPLETED -> PinDrawables.pin_completed_selected
                        else -> PinDrawables.pin_completed_selected
                    }
                }
                else -> PinDrawables.pin_big_green_24
            }
        }
        else -> PinDrawables.pin_active
    }
}
