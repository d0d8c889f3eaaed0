/*
 * Opens ListingActivity both from a tapped search result and directly through
 * ListingActivity.start2. Each test waits on StandIn.await until the service's answer fills the
 * view. One test recreates the activity and checks that the listing shows again. Another checks
 * that a fault dialog for an unknown id stops the progress indicator. A third follows a listing's
 * developer name to its development card.
 */
package ru.talvotro.appcommon.activities

import android.view.View
import android.widget.ListView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import ru.talvotro.appcommon.AppResources
import ru.talvotro.appcommon.infrastructure.providers.AreaProviders
import ru.talvotro.appcommon.logic.Listing2
import ru.talvotro.appcommon.logic.SearchArea
import ru.talvotro.appcommon.logic.models.v12.ResultType
import ru.talvotro.appcommon.searchservice.AreaSuggestion
import ru.talvotro.appcommon.searchservice.AreaSuggestionType
import ru.talvotro.appcommon.views.DevelopmentDetailsView
import ru.talvotro.appcommon.views.ListingDetailsView
import ru.talvotro.appcommon.views.ListingResultData
import ru.talvotro.backend.StandIn

@RunWith(RobolectricTestRunner::class)
class ListingActivityTest {

    @get:Rule
    val service = LegacyService()

    /**
     * Reads a TextView inside the listing details view; the id selects the field.
     */
    private fun ListingActivity.shown(id: Int) =
        findViewById<ListingDetailsView>(AppResources.ResIds.listing_details).findViewById<TextView>(id).text.toString()

    @Test
    fun aTappedSearchResultOpensItsDetails() {
        // The district is selected before the search screen is created, so the first search
        // already covers it.
        AreaProviders.getInstance().select(SearchArea.fromSuggestion(AreaSuggestion().apply {
            Id = 11; Name = "Тверской"; SuggestionType = AreaSuggestionType.District
        }))
        val search = service.searchScreen()
        val list = search.findViewById<ListView>(android.R.id.list)
        // The lambda looks the row up again on every call, because the adapter fills
        // asynchronously and the position may only exist later.
        val row = { (0 until list.adapter.count).firstOrNull { (list.adapter.getItem(it) as? ListingResultData)?.listingSummary?.ListingId == 5001 } }
        StandIn.await { row() != null }
        list.performItemClick(null, row()!!, 0)

        // The controller is kept rather than the activity, so that recreate() can be called on it
        // below.
        val details = Robolectric.buildActivity(ListingActivity::class.java, shadowOf(search).nextStartedActivity).setup()
        StandIn.await { details.get().shown(AppResources.ResIds.listing_title).isNotEmpty() }
        assertEquals("2-комн. квартира, 54 м²", details.get().shown(AppResources.ResIds.listing_title))
        assertEquals("7 500 000 ₽", details.get().shown(AppResources.ResIds.display_price))
        assertEquals("Пушкинская", details.get().shown(AppResources.ResIds.area_name))

        // Recreated (rotation), the screen shows the listing again from its saved state.
        details.recreate()
        // After recreation the fields are empty again until the listing is shown, so the test
        // waits once more before reading the street.
        StandIn.await { details.get().shown(AppResources.ResIds.listing_title).isNotEmpty() }
        assertEquals("ул. Ленина, 12", details.get().shown(AppResources.ResIds.street_address))
    }

    @Test
    fun aListingTheServiceDoesNotHaveEndsTheWaitOnceTheFaultIsClosed() {
        val app = RuntimeEnvironment.getApplication()
        // The screen is started from the application context; no listing exists for this id.
        ListingActivity.start2(app, Listing2().apply { id = 9999; resultType = ResultType.Listing }, true)
        val screen = Robolectric.buildActivity(ListingActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val progress = screen.findViewById<View>(AppResources.ResIds.listing_details_progress)
        // The service's fault is shown to the user; once they close it the screen stops waiting.
        StandIn.await { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        ShadowAlertDialog.getLatestAlertDialog().dismiss()
        // The content stays hidden after the dialog is dismissed; only the progress indicator goes
        // away.
        StandIn.await { progress.visibility == View.GONE }
        assertEquals(View.GONE, screen.findViewById<View>(AppResources.ResIds.content).visibility)
    }

    @Test
    fun theDevelopmentOfAListingOpensWithItsDetails() {
        val app = RuntimeEnvironment.getApplication()
        // This listing belongs to a development; its developer name becomes clickable once it is
        // filled in.
        ListingActivity.start2(app, Listing2().apply { id = 5006; resultType = ResultType.Listing }, true)
        val listing = Robolectric.buildActivity(ListingActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        StandIn.await { listing.shown(AppResources.ResIds.developer_name).isNotEmpty() }
        listing.findViewById<ListingDetailsView>(AppResources.ResIds.listing_details)
            .findViewById<TextView>(AppResources.ResIds.developer_name).performClick()

        // The development opens in another ListingActivity, and its card is a
        // DevelopmentDetailsView.
        val screen = Robolectric.buildActivity(ListingActivity::class.java, shadowOf(listing).nextStartedActivity).setup().get()
        val card = screen.findViewById<DevelopmentDetailsView>(AppResources.ResIds.development_details)
        val shown = { id: Int -> card.findViewById<TextView>(id).text.toString() }
        StandIn.await { shown(AppResources.ResIds.development_title).isNotEmpty() }
        assertEquals("ЖК «Арбатский квартал»", shown(AppResources.ResIds.development_title))
        assertEquals("от 18 900 000 ₽", shown(AppResources.ResIds.display_price))
        assertEquals("Арбат", shown(AppResources.ResIds.area_name))
        assertEquals("5 минут пешком", shown(AppResources.ResIds.distance_from_metro))
    }
}
