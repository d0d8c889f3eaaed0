/*
 * Drives the home tab with the new search switched off, through the real views of
 * BottomNavigationActivity. The test picks rent, a room as property type in the dialog, two rooms,
 * and a minimum price of 20000. It then taps the primary button and checks the SearchItemsFilter
 * handed to SearchActivity. The StandIn server runs once for the whole class. Views are found by
 * id or by their text, and the list is laid out again after every click so rows it adds can be
 * reached.
 */
package app.search.filter

import android.content.Context
import app.search.R
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.talvotro.TalvotroApp
import ru.talvotro.api.entity.item.SearchItemsFilter
import ru.talvotro.backend.StandIn
import ru.talvotro.bottom_navigation.BottomNavigationActivity
import ru.talvotro.api.entity.item.ItemType
import ru.talvotro.api.entity.item.PropertyType
import ru.talvotro.api.entity.item.Rooms
import ru.talvotro.search_old.SearchActivity

/** The home tab when the new search is off: the main filters, and "show" opening their results. */
@RunWith(RobolectricTestRunner::class)
class MainFiltersFragmentTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startTheStandIn() {
            StandIn.start()
        }

        @JvmStatic
        @AfterClass
        fun stopTheStandIn() = StandIn.stop()
    }

    @Test
    fun theChosenFilterOpensItsResults() {
        val app = RuntimeEnvironment.getApplication() as TalvotroApp
        // Feature toggles are cached in this preferences file under their names.
        val toggles = app.getSharedPreferences("enabler_toggles_cache", Context.MODE_PRIVATE)
        // The start's fetch from the stand-in first, then the new search off.
        StandIn.await { toggles.contains("new_search") }
        // commit writes synchronously, so the stored value is settled before the activity is
        // built.
        toggles.edit().putBoolean("new_search", false).commit()
        val activity = Robolectric.buildActivity(BottomNavigationActivity::class.java,
            app.component.activityIntentFactory().createLauncherIntent()).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view).apply {
            // A tall exact size lets the RecyclerView create every row at once, so findViewById
            // reaches all filters without scrolling.
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100_000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 100_000)
        }
        // Returns the view and all its descendants depth-first, parents before children;
        // click(root, text) takes the first TextView whose text matches exactly.
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        fun click(view: View) {
            view.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // A new layout after each click binds the rows the click changed or added.
            list.layout(0, 0, 1080, 100_000)
        }
        fun click(root: View, text: String) = click(views(root).first { (it as? TextView)?.text?.toString() == text })
        click(list.findViewById<View>(R.id.rent))
        // The property type's dialog: a room, saved.
        click(list.findViewById<View>(R.id.property_type).findViewById<View>(R.id.container))
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView.apply { measure(0, 0); layout(0, 0, 1080, 5000) }
        click(dialog, "Комната")
        click(dialog, "Сохранить")
        // The assert on rooms below expects this click to select Rooms.TWO.
        click(list, "2")
        // The first EditText in the list receives the minimum price, which the assert reads back
        // as priceFrom 20000.0.
        views(list).filterIsInstance<EditText>()[0].setText("20000")
        activity.findViewById<View>(R.id.button_primary).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The primary button must start SearchActivity with the whole filter parcelled under
        // search_item_filter.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, started.component!!.className)
        val filter = started.getParcelableExtra<SearchItemsFilter>("search_item_filter")!!
        assertEquals(listOf(ItemType.RENT, PropertyType.ROOM, 20000.0), listOf(filter.itemType, filter.propertyType, filter.priceFrom))
        assertEquals(listOf(Rooms.TWO), filter.rooms)
    }
}
