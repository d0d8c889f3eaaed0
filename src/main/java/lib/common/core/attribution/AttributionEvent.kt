package lib.common.core.attribution

/**
 * An attribution event that sends itself through the tracker it is given.
 */
interface AttributionEvent {
    fun track(tracker: AttributionTracker)
}
