package lib.common.core.events

import p1.a.a.x

/**
 * Adds product data to an attribution event: one product's id, or the ids of a listing.
 */
interface EventSender {
    fun sendEventWithId(event: x, productId: String)

    fun sendEventWithProducts(event: x, productIds: List<String>)
}
