/*
 * Turns a purchase into an AdjustEvent and sends it through the given tracker. The tracker is cast
 * to f, so a tracker of any other type makes the cast throw ClassCastException before anything is
 * sent.
 */
package app.events

import com.adjust.sdk.AdjustEvent
import lib.common.core.attribution.AttributionEvent
import lib.common.core.attribution.AttributionTracker
import app.core.di.f
import app.core.di.k

/**
 * Tracks a purchase of the given product.
 */
open class ProductPurchaseTracker(
    val productId: String,
    val price: Float?,
    val orderId: String?,
) : AttributionEvent {

    override fun track(tracker: AttributionTracker) {
        (tracker as f).run {
            val purchase = AdjustEvent("qcao60")
            a(orderId)
            (b as k).a(
                purchase,
                productId,
                price ?: 0f,
                1,
                "",
                "",
            )
            // The event is sent only after the two calls above. A null price has been passed as
            // 0f, with a count of 1.
            track(purchase)
        }
    }
}
