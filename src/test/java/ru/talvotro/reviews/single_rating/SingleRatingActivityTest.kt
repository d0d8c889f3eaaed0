/*
 * Walks the rating screens in order: SingleRatingActivity opened from LocationIntents shows the
 * cities, a click opens the same activity for a city, and a click there opens it for a district.
 * Each step is built from the intent the previous screen recorded. Along the way the test checks
 * each level's title, the name filter on the cities and the category dialog on the city screen.
 */
package ru.talvotro.reviews.single_rating

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import app.location.di.LocationIntents
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.talvotro.BackendRule
import ru.talvotro.design.TextInputLayout
import ru.talvotro.reviews.R

@RunWith(RobolectricTestRunner::class)
class SingleRatingActivityTest {

    @get:Rule
    val backend = BackendRule()

    private fun SingleRatingActivity.rows(): List<View> {
        recyclerView.measure(0, 0)
        // The 20000-pixel height lets every row be created, so names() and find() see the whole
        // list rather than a first screenful.
        recyclerView.layout(0, 0, 1080, 20000)
        return (0 until recyclerView.childCount).map { recyclerView.getChildAt(it) }
    }

    /**
     * Only rows with a name view count, so rows without one drop out of the result.
     */
    private fun SingleRatingActivity.names() = rows().mapNotNull { it.findViewById<TextView>(R.id.name)?.text?.toString() }

    /**
     * Returns the first matching view across all rows; firstNotNullOf throws
     * NoSuchElementException when no row has that id.
     */
    private fun SingleRatingActivity.find(id: Int) = rows().firstNotNullOf { it.findViewById<View>(id) }

    private fun open(intent: android.content.Intent) =
        Robolectric.buildActivity(SingleRatingActivity::class.java, intent).setup().get()

    @Test
    fun goesFromTheCitiesToACityAndOnToADistrict() {
        val federal = open(LocationIntents.singleRatingIntent(backend.app))
        // The three names come from the backend, so the test waits for them before reading.
        backend.await { federal.names().size == 3 }
        assertEquals("Рейтинг городов", federal.supportActionBar!!.title)
        assertEquals(setOf("Москва", "Санкт-Петербург", "Казань"), federal.names().toSet())
        // The name filter keeps the matching cities.
        (federal.find(R.id.search) as TextInputLayout).editText.setText("моск")
        // The result is read without waiting, so the filter runs on the loaded list. Lower-case
        // "моск" matches "Москва".
        assertEquals(listOf("Москва"), federal.names())

        federal.rows().first { it.findViewById<TextView>(R.id.name) != null }.performClick()
        // The next level is the same activity class, built from the intent the click recorded.
        val city = open(shadowOf(federal).nextStartedActivity)
        backend.await { city.names().size == 3 }
        assertEquals("Рейтинг города", city.supportActionBar!!.title)
        assertEquals(setOf("Арбат", "Хамовники", "Сокольники"), city.names().toSet())

        // The category dialog lists the categories; the chosen one shows on the filter row.
        city.find(R.id.category).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val categories = dialog.findViewById<RadioGroup>(app.res.IdRes.radioGroup)
        (0 until categories.childCount).map { categories.getChildAt(it) as RadioButton }.first { it.text == "Экология" }.isChecked = true
        dialog.findViewById<View>(app.res.IdRes.primaryButton).performClick()
        assertEquals("Экология", (city.find(R.id.category) as AppCompatButton).text.toString())
        // After the category is chosen, all three districts are still listed.
        assertEquals(3, city.names().size)

        city.rows().first { it.findViewById<TextView>(R.id.name)?.text == "Арбат" }.performClick()
        val district = open(shadowOf(city).nextStartedActivity)
        // allReviewsCount appears only once the district data has arrived, so the wait watches for
        // that view.
        backend.await { district.rows().any { it.findViewById<View>(R.id.allReviewsCount) != null } }
        assertEquals("Рейтинг района", district.supportActionBar!!.title)
        assertEquals("4", (district.find(R.id.allReviewsCount) as TextView).text.toString())
    }
}
