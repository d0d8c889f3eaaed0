package lib.shared.core.tracking

import app.di.core.EntrySource
import com.adjust.sdk.AdjustEvent

/**
 * A tracker that also sends attribution events: it keeps the current screen and has a helper that
 * adds product data to an event before it is sent.
 */
interface DefaultTracker : EntrySource {
    val helper: ProductEventHelper

    fun setScreenName(screenName: String?)

    fun track(event: AdjustEvent)
}
