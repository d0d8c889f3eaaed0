package app.core.di

import com.adjust.sdk.AdjustEvent

/**
 * An attribution event known only by its token (short name).
 */
class n(val token: String) {
    fun a(tracker: e) = tracker.a(AdjustEvent(token))
}
