package app.analytics

import app.analytics.statsd.StatsEvent
import app.clickstream.network.StatsdRecordStorage
import com.fenrozo.android.analytics.statsd.StatsdRecord
import com.platform.android.analytics.AnalyticsTracker

/** StatsD: stores each metric as a record for StatsdTask to send. */
class StatsdAnalyticsTracker(private val storage: StatsdRecordStorage<StatsdRecord>) : AnalyticsTracker {

    override fun track(event: Any) {
        if (event is StatsEvent.Count) storage.add(StatsdRecord(event.name, 1, "c"))
    }
}
