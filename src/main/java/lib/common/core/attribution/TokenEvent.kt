package lib.common.core.attribution

import p1.a.a.x

/**
 * An attribution event known only by its token.
 */
class TokenEvent(val string: String) {
    fun track(tracker: AttributionTracker) = tracker.track(x(string))
}
