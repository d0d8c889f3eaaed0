package ru.talvotro.appcommon.infrastructure.providers

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.talvotro.appcommon.activities.LegacyService
import ru.talvotro.appcommon.infrastructure.DataAccessManager
import ru.talvotro.backend.StandIn

@RunWith(RobolectricTestRunner::class)
class FavouritesHolderTest {

    @get:Rule
    val service = LegacyService()

    private val deviceFavourites get() = DataAccessManager.getDataAccess().favourites

    /** The device's favourites outlive a test. */
    @After
    fun emptyTheDeviceFavourites() = deviceFavourites.clear()

    @Test
    fun signedOutTheFavouritesKeptOnTheDeviceAreShownAndRemovedThere() {
        deviceFavourites.add(5002)
        deviceFavourites.add(5005)
        val favourites = FavouritesHolder.FavouritesProvider.getInstance()

        favourites.refresh()
        StandIn.await { favourites.source.data.listings.size == 2 }
        assertEquals(setOf("3-комн. квартира, 78 м²", "1-комн. квартира, 36 м²"), favourites.source.data.listings.map { it.title }.toSet())

        favourites.toggleFavourite(favourites.source.data.listings.first { it.id == 5002 })
        StandIn.await { favourites.source.data.listings.map { it.id } == listOf(5005) }
        assertEquals(listOf(5005), deviceFavourites.allFavourites)
    }
}
