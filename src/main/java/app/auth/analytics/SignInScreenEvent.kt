/*
 * Screen-view analytics event for the sign-in screen: every property and the track call are
 * delegated to a ScreenEvent named SignIn.
 */
package app.auth.analytics

import app.di.core.AnalyticsEvent
import app.di.core.EntrySource
import app.di.core.ScreenEvent

class SignInScreenEvent : AnalyticsEvent {

    private val event = ScreenEvent(screenName = "SignIn")

    override val category: String get() = event.category

    override val action: String get() = event.action

    override val type: String get() = event.type

    override val label: String get() = event.label

    override val value: Long get() = event.value

    override fun track(tracker: EntrySource) = event.track(tracker)
}
