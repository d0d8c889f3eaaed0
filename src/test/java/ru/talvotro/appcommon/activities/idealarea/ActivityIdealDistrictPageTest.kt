/*
 * Robolectric tests of the district rating page, each building the activity from the intent left
 * on the application's started-activity queue. One test goes from a listing's details through the
 * area link to the district page, then on to the city page through the place text. One test opens
 * all reviews in a dialog fragment. One test delivers a new intent to an open page and checks that
 * the title follows it.
 */
package ru.talvotro.appcommon.activities.idealarea

import android.support.v4.app.DialogFragment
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
import ru.talvotro.appcommon.AppResources
import ru.talvotro.appcommon.activities.LegacyService
import ru.talvotro.appcommon.activities.ListingActivity
import ru.talvotro.appcommon.logic.Listing2
import ru.talvotro.appcommon.logic.models.v12.ResultType
import ru.talvotro.appcommon.views.idealarea.IdealAreaFeedbackView
import ru.talvotro.backend.StandIn

@RunWith(RobolectricTestRunner::class)
class ActivityIdealDistrictPageTest {

    @get:Rule
    val service = LegacyService()

    @Test
    fun aListingsAreaOpensItsDistrictsRatingWhichOpensItsCityFromItsPlace() {
        val app = RuntimeEnvironment.getApplication()
        // The listing is started with only its id and result type set. The area link text is
        // awaited because it fills in after the page opens.
        ListingActivity.start2(app, Listing2().apply { id = 5001; resultType = ResultType.Listing }, true)
        val details = Robolectric.buildActivity(ListingActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val area = details.findViewById<TextView>(AppResources.ResIds.ideal_area_header_link)
        StandIn.await { area.text.isNotEmpty() }
        area.performClick()
        val page = Robolectric.buildActivity(ActivityIdealDistrictPage::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val title = page.findViewById<TextView>(AppResources.ResIds.ideal_area_header_title)
        StandIn.await { title.text.isNotEmpty() }

        assertEquals("Тверской", title.text.toString())
        assertEquals("4,3", page.findViewById<TextView>(AppResources.ResIds.rating_text).text.toString())
        val place = page.findViewById<TextView>(AppResources.ResIds.ideal_district_position)
        // The place text shows the district's rank: first of two.
        assertEquals("1 место из 2", place.text.toString())
        place.performClick()
        val city = shadowOf(app).nextStartedActivity
        assertEquals(ActivityIdealCityPage::class.java.name, city.component!!.className)
        // Tapping the place starts the city page with city id 1 in its extra.
        assertEquals(1, city.getIntExtra("ActivityIdealCityPage.mCityId", 0))
    }

    @Test
    fun seeAllShowsEveryReviewOfTheDistrictPageByPage() {
        val app = RuntimeEnvironment.getApplication()
        ActivityIdealDistrictPage.launch(app, 11)
        val page = Robolectric.buildActivity(ActivityIdealDistrictPage::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val reviews = page.findViewById<IdealAreaFeedbackView>(AppResources.ResIds.view_ideal_area_reviews)
        StandIn.await { reviews.childCount > 0 }
        // The last child of the reviews view is the control that opens the AreaReviewsFragment
        // dialog.
        reviews.getChildAt(reviews.childCount - 1).performClick()

        var list: ListView? = null
        // The fragment, its dialog and its list appear asynchronously. The lookup is therefore
        // repeated inside the wait, keeping the latest result in list, until the list holds five
        // reviews.
        StandIn.await {
            list = (page.supportFragmentManager.findFragmentByTag("AreaReviewsFragment") as DialogFragment?)?.dialog?.findViewById(android.R.id.list)
            list?.count == 5
        }
        // The first review's view is built straight from the adapter, with no convert view and the
        // list as parent.
        assertEquals("Центр, всё в шаговой доступности.", (list!!.adapter.getView(0, null, list) as TextView).text.toString())
    }

    @Test
    fun anOpenPageShowsTheDistrictOfANewIntent() {
        val app = RuntimeEnvironment.getApplication()
        ActivityIdealDistrictPage.launch(app, 11)
        val controller = Robolectric.buildActivity(ActivityIdealDistrictPage::class.java, shadowOf(app).nextStartedActivity).setup()
        val title = controller.get().findViewById<TextView>(AppResources.ResIds.ideal_area_header_title)
        StandIn.await { title.text.isNotEmpty() }

        ActivityIdealDistrictPage.launch(app, 21)
        // the page takes a new intent while paused, as the system delivers it
        controller.pause().newIntent(shadowOf(app).nextStartedActivity).resume()
        val progress = controller.get().findViewById<View>(AppResources.ResIds.view_ideal_area_progress_bar)
        // The title is read only after the second district has finished loading.
        StandIn.await { progress.visibility == View.GONE }
        assertEquals("Центральный", title.text.toString())
    }
}
