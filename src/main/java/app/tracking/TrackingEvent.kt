/*
 * Sends one attribution event: track builds an AdjustEvent, passes category and then the event
 * with uri to the tracker before tracking it, and fails the cast unless the tracker is an f.
 */
package app.tracking

import android.net.Uri
import com.adjust.sdk.AdjustEvent
import lib.common.core.attribution.AttributionEvent
import lib.common.core.attribution.AttributionTracker
import app.core.di.f
import app.core.di.k

class TrackingEvent(
        val uri: Uri,
        val category: String?
) : AttributionEvent {

    override fun track(tracker: AttributionTracker) {
        val event = AdjustEvent("EVENT_TOKEN")
        (tracker as f).apply {
            a(category)
            (b as k).a(event, uri)
            track(event)
        }
    }

}
