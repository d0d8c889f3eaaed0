/*
 * Checks the bottom navigation host. The launcher intent must resolve to it through a manifest
 * alias and open on the search tab. Selecting another tab must swap the fragment in
 * navigation_container, and both back and a new intent must bring the search tab back. Fragment
 * changes are posted to the main looper, so each selection is followed by an idle before the
 * container is read.
 */
package ru.talvotro.bottom_navigation

import app.favorites.FavoritesFragment
import app.tracking.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import ru.talvotro.BackendRule
import ru.talvotro.search.SearchFragment

@RunWith(RobolectricTestRunner::class)
class BottomNavigationActivityTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun theLauncherIntentOpensTheBottomNavigationOnTheSearchTab() {
        val intent = backend.app.component.activityIntentFactory().createLauncherIntent()
        // The launcher's name is the manifest's alias of this activity.
        val info = backend.app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        // targetActivity names the activity behind an alias, so this proves that the launcher
        // entry leads to BottomNavigationActivity.
        assertEquals(BottomNavigationActivity::class.java.name, info.targetActivity)
        val activity = Robolectric.buildActivity(BottomNavigationActivity::class.java, intent).setup().get()
        assertEquals(R.id.navigation_main, activity.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.navigation_container) is SearchFragment)
    }

    @Test
    fun aTabShowsItsScreenAndBackReturnsToTheSearchTab() {
        val activity = Robolectric.buildActivity(BottomNavigationActivity::class.java).setup().get()
        val navigation = activity.findViewById<BottomNavigationView>(R.id.navigation)
        navigation.selectedItemId = R.id.navigation_favorites
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.navigation_container) is FavoritesFragment)
        // Back from another tab must return to search instead of closing the activity, which is
        // why isFinishing is checked to stay false below.
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.navigation_main, navigation.selectedItemId)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.navigation_container) is SearchFragment)
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun aNewIntentOnAnotherTabShowsTheSearchTabAndTheOtherTabStillOpens() {
        val intent = backend.app.component.activityIntentFactory().createLauncherIntent()
        val controller = Robolectric.buildActivity(BottomNavigationActivity::class.java, intent).setup()
        val activity = controller.get()
        val navigation = activity.findViewById<BottomNavigationView>(R.id.navigation)
        navigation.selectedItemId = R.id.navigation_favorites
        shadowOf(Looper.getMainLooper()).idle()

        // newIntent delivers the same launcher intent to the running activity, as a relaunch
        // would.
        controller.newIntent(intent)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.navigation_main, navigation.selectedItemId)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.navigation_container) is SearchFragment)

        // The favourites tab is selected again to show that the reset to search left it working.
        navigation.selectedItemId = R.id.navigation_favorites
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.navigation_container) is FavoritesFragment)
    }
}
