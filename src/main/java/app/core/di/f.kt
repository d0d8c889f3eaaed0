package app.core.di

import lib.common.core.attribution.AttributionTracker

/**
 * An attribution tracker for purchases (short name): a(orderId) sets the order the next event
 * belongs to, and b adds the product data.
 */
interface f : AttributionTracker {
    val b: k

    fun a(orderId: String?)
}
