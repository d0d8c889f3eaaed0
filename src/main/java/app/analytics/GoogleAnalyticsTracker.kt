package app.analytics

import app.di.core.AnalyticsEvent
import app.di.core.EntrySource
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.platform.android.analytics.AnalyticsTracker

/**
 * Google Analytics: each category/action event becomes an event hit of the app's tracker, and each
 * screen event a screen-view hit under its screen name.
 */
class GoogleAnalyticsTracker(private val tracker: Tracker) : AnalyticsTracker, EntrySource {

    override fun track(event: Any) {
        // The screens' category/action events come in several families, each handing its fields to a tracker.
        when (event) {
            is AnalyticsEvent -> event.track(this)
            is lib.shared.core.analytics.AnalyticsEvent -> event.track(this)
            is base.common.platform.analytics.AnalyticsEvent -> event.send(this)
            is lib.common.core.analytics.AnalyticsEvent -> event.track(this)
        }
    }

    override fun track(category: String?, action: String?, label: String?, screenName: String?, value: Long) {
        if (category == null && action == null) {
            tracker.setScreenName(screenName)
            tracker.send(HitBuilders.ScreenViewBuilder().build())
        } else {
            tracker.send(HitBuilders.EventBuilder().setCategory(category).setAction(action).setLabel(label)
                .setValue(value).build())
        }
    }
}
