/*
 * Robolectric tests of the saved-search settings screen, reached the way a user reaches it: a
 * signed-in user saves one search through the API, opens the launcher's My searches tab, then
 * opens that row's settings. Each test saves its search before calling openSettings, because the
 * helper waits for the tab to list exactly one row. The checks read back through the same API, so
 * a saved change is seen on the backend and not only on screen.
 */
package ru.talvotro.saved_search.settings

import android.os.Looper
import android.view.View
import android.widget.RadioButton
import androidx.appcompat.widget.SwitchCompat
import app.favorites.signIn
import app.savedsearch.main.SavedSearchFragment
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
import java.time.Duration
import ru.talvotro.BackendRule
import ru.talvotro.api.entity.item.SearchItemsFilter
import ru.talvotro.api.entity.userItem.AlertSchedule
import ru.talvotro.api.entity.userItem.SavedSearchRequest
import ru.talvotro.bottom_navigation.BottomNavigationActivity
import ru.talvotro.design.TextInputLayout
import ru.talvotro.saved_search.R as SavedSearchR

/** A saved search's settings, opened from the My searches tab: name, notifications and schedule, saved. */
@RunWith(RobolectricTestRunner::class)
class SavedSearchSettingsActivityTest {

    @get:Rule
    val backend = BackendRule()

    /**
     * This is a getter, so each use asks backend.app's component again instead of keeping the
     * instance that existed when the class was built.
     */
    private val api get() = backend.app.component.getTalvotroApi()

    private fun openSettings(): SavedSearchSettingsActivity {
        val tabs = Robolectric.buildActivity(BottomNavigationActivity::class.java,
            backend.app.component.activityIntentFactory().createLauncherIntent()).setup().get()
        tabs.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_my_searches
        // Runs the main-thread work queued by the tab switch, so the fragment is in
        // navigation_container before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val tab = tabs.supportFragmentManager.findFragmentById(R.id.navigation_container) as SavedSearchFragment
        // The condition given to backend.await is one row: the search saved at the start of the
        // test has loaded, which position 0 below relies on.
        backend.await { tab.adapter.itemCount == 1 }
        tab.settingsClicks.b(0)
        // Builds the settings screen from the intent the tabs activity last started, so the screen
        // receives the extras the tab put there.
        return Robolectric.buildActivity(SavedSearchSettingsActivity::class.java, shadowOf(tabs).nextStartedActivity).setup().get()
    }

    @Test
    fun theNameNotificationsAndScheduleAreSavedAndTheScreenCloses() {
        backend.signIn()
        api.saveSearch(SavedSearchRequest(null, "Flats", false, AlertSchedule.LEGACY, SearchItemsFilter())).blockingGet()
        val activity = openSettings()
        val name = activity.findViewById<TextInputLayout>(SavedSearchR.id.name)
        assertEquals("Flats", name.editText.text.toString())

        name.editText.setText("Flats in Kazan")
        activity.findViewById<SwitchCompat>(SavedSearchR.id.notificationsSwitcher).isChecked = true
        activity.findViewById<RadioButton>(SavedSearchR.id.notificationOneDay).isChecked = true
        activity.findViewById<android.view.View>(SavedSearchR.id.saveButton).performClick()
        // The backend is read only after the screen is finishing, so this await puts the read
        // after the save.
        backend.await { activity.isFinishing }
        val saved = api.getSavedSearches().blockingGet().searches.single()
        // One list compares all three fields in a single assert: the new name, notifications on,
        // and the one-day schedule chosen over the LEGACY one saved at the start.
        assertEquals(listOf("Flats in Kazan", true, AlertSchedule.ONE_DAY), listOf(saved.description, saved.isSubscribed, saved.alertSchedule))
    }

    @Test
    fun anEmptyNameIsNotSaved() {
        backend.signIn()
        api.saveSearch(SavedSearchRequest(null, "Flats", false, AlertSchedule.LEGACY, SearchItemsFilter())).blockingGet()
        val activity = openSettings()
        activity.findViewById<TextInputLayout>(SavedSearchR.id.name).editText.setText("")
        activity.findViewById<android.view.View>(SavedSearchR.id.saveButton).performClick()
        // Runs queued main-thread work, so anything the click set off has had its turn before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!activity.isFinishing)
        // The backend still has the original name, so the empty name was not sent, and the screen
        // also stayed open.
        assertEquals("Flats", api.getSavedSearches().blockingGet().searches.single().description)
    }

    @Test
    fun theScheduleChoicesShowWhileTheAlertsSwitchIsOn() {
        backend.signIn()
        api.saveSearch(SavedSearchRequest(null, "Flats", false, AlertSchedule.LEGACY, SearchItemsFilter())).blockingGet()
        val activity = openSettings()
        val choices = activity.findViewById<View>(SavedSearchR.id.notificationItems)
        val switch = activity.findViewById<SwitchCompat>(SavedSearchR.id.notificationsSwitcher)
        // The schedule choices start collapsed, with scaleY 0, because the search was saved with
        // notifications off.
        assertEquals(0f, choices.scaleY)

        switch.isChecked = true
        // Idling one second of looper time lets the timed change of the choices run to its end, so
        // scaleY is not read part-way.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(listOf(1f, View.VISIBLE), listOf(choices.scaleY, choices.visibility))

        switch.isChecked = false
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Switching off collapses the choices again and also takes them out of layout with GONE.
        assertEquals(listOf(0f, View.GONE), listOf(choices.scaleY, choices.visibility))
    }
}
