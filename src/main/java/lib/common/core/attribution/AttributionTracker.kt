/*
 * Sends Adjust attribution events through one track call.
 */
package lib.common.core.attribution

import com.adjust.sdk.AdjustEvent

/**
 * Sends attribution events.
 */
interface AttributionTracker {
    fun track(event: AdjustEvent)
}
