package lib.common.core.attribution

import com.adjust.sdk.AdjustEvent

/**
 * An attribution event known only by its token.
 */
class TokenEvent(val string: String) {
    fun track(tracker: AttributionTracker) = tracker.track(AdjustEvent(string))
}
