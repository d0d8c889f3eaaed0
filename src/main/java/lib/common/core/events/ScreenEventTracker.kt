package lib.common.core.events

import app.di.core.EntrySource
import com.adjust.sdk.AdjustEvent

/**
 * A tracker that also sends attribution events: it keeps the current screen, has a sender that
 * adds product data to an event, and is told of each event sent.
 */
interface ScreenEventTracker : EntrySource {
    val sender: EventSender

    fun setScreenName(screenName: String?)

    fun receivedEvent(event: AdjustEvent)
}
