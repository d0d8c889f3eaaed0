package lib.shared.core.tracking

import p1.a.a.x

/**
 * Adds product data to an attribution event: one product's id, or the ids of a listing.
 */
interface ProductEventHelper {
    fun addProductId(event: x, productId: String)

    fun addProductIds(event: x, productIds: List<String>)
}
