/*
 * Drives LocationActivity under Robolectric against BackendRule. Each test opens the screen with
 * preselected areas, lays out its RecyclerView by hand, and reads the rows back as strings, so
 * chips, group headers and suggestions can be compared as one list. Typing into locationInput
 * fetches grouped suggestions from the backend. A click moves a suggestion into the chosen list,
 * and saveButton returns the chosen areas in the order they were picked.
 */
package ru.talvotro.filters.location

import android.app.Activity
import android.view.View
import android.widget.TextView
import app.location.di.LocationIntents
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.talvotro.BackendRule
import ru.talvotro.api.entity.location.AreaType
import ru.talvotro.api.entity.location.SuggestedArea
import ru.talvotro.filters.R

@RunWith(RobolectricTestRunner::class)
class LocationActivityTest {

    @get:Rule
    val backend = BackendRule()

    private val sokolniki = SuggestedArea(103, "Сокольники", AreaType.DISTRICT, parentName = "Москва")

    /**
     * Builds the launch intent through LocationIntents with the given areas as the current choice
     * and cityId 3584. setup() then creates, starts and resumes the activity before the test
     * touches it.
     */
    private fun open(vararg areas: SuggestedArea) = Robolectric.buildActivity(LocationActivity::class.java,
        LocationIntents.locationIntent(backend.app, arrayListOf(*areas), cityId = 3584)).setup().get()

    private fun LocationActivity.rows(): List<View> {
        // Robolectric lays nothing out by itself, so the list is measured and given 1080 by 5000
        // pixels here. Without this the RecyclerView has no children and every row list would be
        // empty.
        findViewById<View>(R.id.recyclerView).let { it.measure(0, 0); it.layout(0, 0, 1080, 5000) }
        val list = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** Group headers as "#title", suggestions and chosen areas by their name. */
    private fun LocationActivity.texts() = rows().map { row ->
        row.findViewById<TextView>(R.id.title)?.let { "#" + it.text } ?: row.findViewById<TextView>(R.id.name).text.toString()
    }

    @Test
    fun typedAreasAreSuggestedInGroupsChosenAsChipsAndSaved() {
        val activity = open(sokolniki)
        assertEquals(listOf("Сокольники"), activity.texts())

        activity.locationInput.editText.setText("Арбат")
        // Suggestions arrive asynchronously, so the test waits until four rows show: two headers,
        // each followed by one match.
        backend.await { activity.texts().size == 4 }
        assertEquals(listOf("#Метро", "Арбатская", "#Районы", "Арбат"), activity.texts())

        // Row 1 is the metro suggestion. The 501 id checked below is never set in the test, so it
        // comes from that suggestion's response.
        activity.rows()[1].performClick()
        assertEquals(listOf("Сокольники", "Арбатская"), activity.texts())
        assertEquals("", activity.locationInput.editText.text.toString())

        activity.findViewById<View>(R.id.saveButton).performClick()
        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // The saved order is the pick order: the preselected district 103 first, then the metro
        // station added by the click.
        assertEquals(listOf(103 to AreaType.DISTRICT, 501 to AreaType.METRO),
            result.resultIntent.getParcelableArrayListExtra<SuggestedArea>("key_locations")!!.map { it.id to it.areaType })
        assertTrue(activity.isFinishing)
    }

    @Test
    fun clearEmptiesTheChoiceAndAnEmptyQueryOffersNothing() {
        val activity = open(sokolniki, SuggestedArea(101, "Арбат", AreaType.DISTRICT))
        // The close button on the first chip removes that area, leaving only the second one.
        activity.rows()[0].findViewById<View>(R.id.close_button).performClick()
        assertEquals(listOf("Арбат"), activity.texts())

        activity.findViewById<View>(R.id.clearButton).performClick()
        assertEquals(emptyList<String>(), activity.texts())

        activity.locationInput.editText.setText("")
        // The sleep and the always-true await give any query started by the empty text time to
        // answer. An empty list below therefore means nothing was offered, not that it hadn't
        // loaded yet.
        Thread.sleep(400)
        backend.await { true }
        assertEquals(emptyList<String>(), activity.texts())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.buttonsContainer).visibility)
    }
}
