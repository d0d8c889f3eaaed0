package lib.common.core.events

import com.adjust.sdk.AdjustEvent

/**
 * Adds product data to an attribution event: one product's id, or the ids of a listing.
 */
interface EventSender {
    fun sendEventWithId(event: AdjustEvent, productId: String)

    fun sendEventWithProducts(event: AdjustEvent, productIds: List<String>)
}
