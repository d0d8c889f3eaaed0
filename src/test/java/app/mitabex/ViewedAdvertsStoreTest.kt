/*
 * Checks the viewed-adverts storage. Through mitaBexRepository, a view is stored per id and result
 * type, and each mark is published on MitaBexEventBus. Through the DAO, deleteLessPopularMitaBex
 * removes records by their age.
 */
package app.mitabex

import io.reactivex.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.talvotro.TalvotroApp
import ru.talvotro.api.entity.item.ResultType

@RunWith(RobolectricTestRunner::class)
class ViewedAdvertsStoreTest {

    private val component = (RuntimeEnvironment.getApplication() as TalvotroApp).component

    @After
    fun resetRx() = RxJavaPlugins.reset()

    @Test
    fun anAdvertMarkedViewedIsViewedUnderItsResultTypeAndIsAnnounced() {
        val store = component.mitaBexRepository()
        // test() subscribes before any marking, so both events are captured.
        val events = (component.mitaBexEvents() as MitaBexEventBus).events.test()

        store.markViewed(7, ResultType.LISTING).blockingAwait()
        // Marking it again replaces the row instead of failing on the key.
        store.markViewed(7, ResultType.LISTING).blockingAwait()

        assertTrue(store.isViewed(7, ResultType.LISTING))
        assertFalse(store.isViewed(7, ResultType.DEVELOPMENT))
        assertFalse(store.isViewed(8, ResultType.LISTING))
        // Two marks give two events, even though the second one leaves the stored state unchanged.
        assertEquals(listOf(7L, 7L), events.values().map { it.advertId })
    }

    @Test
    fun onlyRecordsOlderThanSixMonthsAreDeleted() {
        val dao = component.mitaBexDaoProvider.get()
        // Timestamps are in seconds. 200 days back is 200 × 24 × 3600 = 17,280,000 s, which is
        // beyond six months, while record 2 is stamped now.
        val now = System.currentTimeMillis() / 1_000
        dao.saveViewed(ViewedAdvertRecord(1, "LISTING", now - 200L * 24 * 3600))
        dao.saveViewed(ViewedAdvertRecord(2, "LISTING", now))

        dao.deleteLessPopularMitaBex()

        assertFalse(dao.isViewed(1, "LISTING"))
        assertTrue(dao.isViewed(2, "LISTING"))
    }
}
