package lib.shared.core.tracking

import app.di.core.EntrySource
import p1.a.a.x

/**
 * A tracker that also sends attribution events: it keeps the current screen and has a helper that
 * adds product data to an event before it is sent.
 */
interface DefaultTracker : EntrySource {
    val helper: ProductEventHelper

    fun setScreenName(screenName: String?)

    fun track(event: x)
}
