/*
 * Tests SavedSearchDatabase with one search. A saved search must come back among the unsynced
 * searches with its name, price limit, rooms, house material, region and metro ids intact.
 * Deleting it must empty all but keep it among the deleted searches. The database is emptied first
 * using getSearches(true).
 */
package ru.talvotro.appcommon.persistence

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.talvotro.appcommon.logic.models.SavedSearch
import ru.talvotro.appcommon.searchservice.HouseMaterial
import ru.talvotro.appcommon.searchservice.RegionCriteria
import ru.talvotro.appcommon.searchservice.Rooms
import ru.talvotro.appcommon.searchservice.SearchCriteria

@RunWith(RobolectricTestRunner::class)
class SavedSearchDatabaseTest {

    @Test
    fun aSavedSearchKeepsItsCriteriaUntilDeletedAndADeletedOneWaitsForTheSync() {
        val database = SavedSearchDatabase.getInstance()
        database.deleteAll(database.getSearches(true)) // the database outlives a test
        database.save(SavedSearch().apply {
            name = "Brick two-rooms"
            criteria = SearchCriteria().apply {
                PriceTo = 5_000_000.0
                // The enum names are written fully qualified because, inside apply, the plain
                // names Rooms and HouseMaterial resolve to the criteria's own list properties.
                Rooms = arrayListOf(ru.talvotro.appcommon.searchservice.Rooms.Two, ru.talvotro.appcommon.searchservice.Rooms.Three)
                HouseMaterial = arrayListOf(ru.talvotro.appcommon.searchservice.HouseMaterial.Brick)
            }
            regionCriteria = RegionCriteria().apply { RegionId = 77; MetroIds = arrayListOf(3, 12) }
        })

        val stored = database.unsynced.single()
        assertEquals("Brick two-rooms", stored.name)
        // A delta of 0.0 requires the price to come back exactly.
        assertEquals(5_000_000.0, stored.criteria.PriceTo, 0.0)
        assertEquals(listOf(Rooms.Two, Rooms.Three), stored.criteria.Rooms)
        assertEquals(listOf(HouseMaterial.Brick), stored.criteria.HouseMaterial)
        assertEquals(listOf(3, 12), stored.regionCriteria.MetroIds)
        assertEquals(77, stored.regionCriteria.RegionId)

        database.deleteSearch(stored.id)
        assertTrue(database.all.isEmpty())
        // The deleted record keeps the same id, so it stays in the deleted list for the sync.
        assertEquals(stored.id, database.deleted.single().id)
    }
}
