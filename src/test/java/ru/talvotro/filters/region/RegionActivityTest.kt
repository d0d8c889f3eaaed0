/*
 * Opens RegionActivity through the app's intent factory with Moscow as the current region, then
 * checks the listed regions, the text filter and the returned result. A save returns the chosen
 * FilterArea under key_region and also writes it to the app preferences.
 */
package ru.talvotro.filters.region

import android.app.Activity
import android.widget.RadioButton
import app.preferences.SharedAppPreferences
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.talvotro.BackendRule
import ru.talvotro.api.entity.location.AreaType
import ru.talvotro.api.entity.location.FilterArea

@RunWith(RobolectricTestRunner::class)
class RegionActivityTest {

    @get:Rule
    val backend = BackendRule()

    private val moscow = FilterArea(3584, "Москва", "Москве", AreaType.CITY)

    /**
     * Only RadioButton children are kept, so any other kind of row is dropped from what the
     * assertions see. The manual measure and layout make the RecyclerView create its children.
     */
    private fun RegionActivity.rows(): List<RadioButton> {
        recyclerView.measure(0, 0)
        recyclerView.layout(0, 0, 1080, 5000)
        return (0 until recyclerView.childCount).mapNotNull { recyclerView.getChildAt(it) as? RadioButton }
    }

    @Test
    fun searchesTheRegionsAndReturnsTheChosenOneToTheFilters() {
        // The filters screen asks the app's intent factory for the region picker.
        val intent = backend.app.component.activityIntentFactory().createFilterAreaIntent(moscow)
        val activity = Robolectric.buildActivity(RegionActivity::class.java, intent)
            .setup().get()
        backend.await { activity.rows().isNotEmpty() }
        // Popular areas first, then all of them; the current region is checked.
        assertEquals(listOf("Москва", "Санкт-Петербург", "Москва", "Санкт-Петербург", "Республика Татарстан"),
            activity.rows().map { it.text.toString() })
        // Row 0 is Moscow in the popular group; it is checked because it matches the area the
        // intent carried.
        assertEquals(true, activity.rows()[0].isChecked)

        // No await follows, so the filtering runs on the already loaded list. Lower-case "татар"
        // matching "Республика Татарстан" shows the filter ignores case.
        activity.regionText.editText.setText("татар")
        val found = activity.rows()
        assertEquals(listOf("Республика Татарстан"), found.map { it.text.toString() })
        found[0].performClick()
        activity.findViewById<android.view.View>(ru.talvotro.filters.R.id.saveButton).performClick()

        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        val region = result.resultIntent.getParcelableExtra<FilterArea>("key_region")!!
        // FilterArea is compared whole, so id 16, both name forms and the REGION type must all
        // match.
        assertEquals(FilterArea(16, "Республика Татарстан", "Республике Татарстан", AreaType.REGION), region)
        // The choice is kept for the next start of the filters.
        assertEquals(region, (backend.app.component.appPreferences() as SharedAppPreferences).filterArea)
    }
}
