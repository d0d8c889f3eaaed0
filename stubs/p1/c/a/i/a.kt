// Stand-in for the maker's analytics tracker under its obfuscated name (p1.c.a.i.a): a(event) tracks it.
package p1.c.a.i

import com.platform.android.analytics.AnalyticsTracker

interface a : AnalyticsTracker {
    fun a(event: Any) = track(event)
}
