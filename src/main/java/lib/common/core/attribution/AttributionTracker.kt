package lib.common.core.attribution

import p1.a.a.x

/**
 * Sends attribution events.
 */
interface AttributionTracker {
    fun track(event: x)
}
