/*
 * Checks that NotificationDataSource turns a push's data map into a notification to show, or into
 * null. The parser comes from DataSourceProvider fed with the running app's Gson and analytics.
 * parse puts a raw JSON string under the payload key.
 */
package app.notifications.di

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.talvotro.TalvotroApp
import ru.talvotro.api.entity.notification.SavedSearch

@RunWith(RobolectricTestRunner::class)
class NotificationDataSourceTest {

    private val component = (RuntimeEnvironment.getApplication() as TalvotroApp).component
    /**
     * The cast fails if the provider hands out any other data source type.
     */
    private val parser = DataSourceProvider({ component.getGson() }, { component.analytics() }).get() as NotificationDataSource

    private fun parse(payload: String) = parser.parse(mapOf("payload" to payload))

    @Test
    fun aPushShowsWhatItsPayloadNamesAndOneThatCannotBeShownIsDropped() {
        val shown = parse("""{"title":"T","body":"B","important":true,"parameters":{"type":"savedSearch","savedSearchId":"42"}}""")!!
        // The type and savedSearchId inside parameters select a SavedSearch action, and important
        // becomes isImportant.
        assertEquals("42", (shown.contentAction as SavedSearch).savedSearchId)
        assertTrue(shown.isImportant)
        // Parameters of a kind the app does not know open the app's start instead.
        assertNull(parse("""{"title":"T","body":"B","parameters":{"type":"other"}}""")!!.contentAction)

        // A payload with only a title, text that is not JSON, and a map with no payload entry each
        // give null instead of a notification.
        assertNull(parse("""{"title":"T"}"""))
        assertNull(parse("{not json"))
        assertNull(parser.parse(emptyMap()))
    }
}
