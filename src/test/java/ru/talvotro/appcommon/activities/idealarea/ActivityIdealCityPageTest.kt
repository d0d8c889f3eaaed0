/*
 * Robolectric tests of the city rating page. launch puts the page's intent on the application's
 * started-activity queue, and the test builds the activity from it. The first test checks the
 * ranked district rows and the intent that tapping a row starts. The second delivers a new intent
 * for another city to the open page and checks that the title follows it.
 */
package ru.talvotro.appcommon.activities.idealarea

import android.view.View
import android.widget.TableLayout
import android.widget.TableRow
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
import ru.talvotro.backend.StandIn

@RunWith(RobolectricTestRunner::class)
class ActivityIdealCityPageTest {

    @get:Rule
    val service = LegacyService()

    @Test
    fun ranksTheCitysDistrictsAndOpensTheOneTapped() {
        val app = RuntimeEnvironment.getApplication()
        ActivityIdealCityPage.launch(app, 1)
        val page = Robolectric.buildActivity(ActivityIdealCityPage::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val table = page.findViewById<TableLayout>(AppResources.ResIds.ideal_area_rating_table)
        StandIn.await { table.childCount > 0 }

        // Only table children with click listeners are district rows, so the other children are
        // skipped.
        val rows = (0 until table.childCount).map { table.getChildAt(it) }.filter { it.hasOnClickListeners() }
        // Each row's first cell holds the district name, in the order the table shows it.
        assertEquals(listOf("Тверской", "Арбат"), rows.map { ((it as TableRow).getChildAt(0) as TextView).text.toString() })
        rows[1].performClick()
        val district = shadowOf(app).nextStartedActivity
        assertEquals(ActivityIdealDistrictPage::class.java.name, district.component!!.className)
        // Tapping the second row starts the district page with id 12 in its extra. A missing extra
        // would read as 0.
        assertEquals(12, district.getIntExtra("ActivityIdealDistrictPage.districtId", 0))
    }

    @Test
    fun anOpenPageShowsTheCityOfANewIntent() {
        val app = RuntimeEnvironment.getApplication()
        ActivityIdealCityPage.launch(app, 1)
        val controller = Robolectric.buildActivity(ActivityIdealCityPage::class.java, shadowOf(app).nextStartedActivity).setup()
        val title = controller.get().findViewById<TextView>(AppResources.ResIds.ideal_area_header_title)
        StandIn.await { title.text.isNotEmpty() }

        ActivityIdealCityPage.launch(app, 2)
        // the page takes a new intent while paused, as the system delivers it
        controller.pause().newIntent(shadowOf(app).nextStartedActivity).resume()
        val progress = controller.get().findViewById<View>(AppResources.ResIds.view_ideal_area_progress_bar)
        // A hidden progress bar marks the end of the second city's load, so the title is read only
        // after that.
        StandIn.await { progress.visibility == View.GONE }
        assertEquals("Санкт-Петербург", title.text.toString())
    }
}
