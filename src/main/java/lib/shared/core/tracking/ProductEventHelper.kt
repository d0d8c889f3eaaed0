package lib.shared.core.tracking

import com.adjust.sdk.AdjustEvent

/**
 * Adds product data to an attribution event: one product's id, or the ids of a listing.
 */
interface ProductEventHelper {
    fun addProductId(event: AdjustEvent, productId: String)

    fun addProductIds(event: AdjustEvent, productIds: List<String>)
}
