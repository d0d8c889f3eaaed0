package app.tracking

import android.net.Uri
import com.adjust.sdk.AdjustEvent
import app.core.di.b
import app.core.di.e
import app.core.di.f
import app.core.di.k

class TrackingEvent(
        val uri: Uri,
        val category: String?
) : b {

    /**
     * Assumes the tracker is an f whose b is a k; otherwise the casts throw ClassCastException.
     */
    override fun a(tracker: e) {
        val event = AdjustEvent("EVENT_TOKEN")
        (tracker as f).apply {
            a(category)
            (b as k).a(event, uri)
            a(event)
        }
    }

}
