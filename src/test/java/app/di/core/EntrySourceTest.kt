/*
 * Records each track call of a stub EntrySource as a five-element list. A screen event must pass
 * only the screen name. An action event must pass its category, action and label. Both pass a
 * value of 0.
 */
package app.di.core

import app.analytics.events.RateStarEvent
import app.auth.analytics.RegisterScreenEvent
import org.junit.Assert.assertEquals
import org.junit.Test

class EntrySourceTest {

    private val hits = mutableListOf<List<Any?>>()
    private val tracker = object : EntrySource {
        override fun track(category: String?, action: String?, label: String?, screenName: String?, value: Long) {
            hits += listOf(category, action, label, screenName, value)
        }
    }

    @Test
    fun screenEventsReportTheScreenAndActionEventsTheirAction() {
        RegisterScreenEvent().track(tracker)
        RateStarEvent("5").track(tracker)

        assertEquals(listOf(null, null, null, "Register", 0L), hits[0])
        assertEquals(listOf("RateThisApp", "RateStar", "5", null, 0L), hits[1])
    }
}
