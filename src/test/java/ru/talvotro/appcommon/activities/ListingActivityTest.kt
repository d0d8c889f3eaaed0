package ru.talvotro.appcommon.activities

import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.talvotro.appcommon.AppResources
import ru.talvotro.appcommon.logic.Listing2
import ru.talvotro.appcommon.logic.models.v12.ResultType
import ru.talvotro.appcommon.views.ListingDetailsView
import ru.talvotro.backend.StandIn

@RunWith(RobolectricTestRunner::class)
class ListingActivityTest {

    @get:Rule
    val service = LegacyService()

    private fun ListingActivity.shown(id: Int) =
        findViewById<ListingDetailsView>(AppResources.ResIds.listing_details).findViewById<TextView>(id).text.toString()

    @Test
    fun showsTheDetailsOfTheListingItIsStartedFor() {
        val app = RuntimeEnvironment.getApplication()
        ListingActivity.start2(app, Listing2().apply { id = 5001; resultType = ResultType.Listing }, true)
        val controller = Robolectric.buildActivity(ListingActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        StandIn.await { controller.get().shown(AppResources.ResIds.listing_title).isNotEmpty() }
        assertEquals("2-комн. квартира, 54 м²", controller.get().shown(AppResources.ResIds.listing_title))
        assertEquals("7 500 000 ₽", controller.get().shown(AppResources.ResIds.display_price))
        assertEquals("Пушкинская", controller.get().shown(AppResources.ResIds.area_name))

        // Recreated (rotation), the screen shows the listing again from its saved state.
        controller.recreate()
        StandIn.await { controller.get().shown(AppResources.ResIds.listing_title).isNotEmpty() }
        assertEquals("ул. Ленина, 12", controller.get().shown(AppResources.ResIds.street_address))
    }
}
