// Stand-in for the maker's Analytics under its obfuscated name (p1.c.a.i.c): every event to each of the trackers.
package p1.c.a.i

import com.platform.android.analytics.Analytics
import com.platform.android.analytics.AnalyticsTracker

open class c(trackers: Collection<AnalyticsTracker>) : Analytics(trackers), a
