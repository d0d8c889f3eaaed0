package ru.talvotro.appcommon.activities

import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.ListView
import android.widget.SearchView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.talvotro.R
import ru.talvotro.appcommon.AppResources
import ru.talvotro.appcommon.infrastructure.adapters.AreaAdapter
import ru.talvotro.appcommon.infrastructure.providers.AreaProviders
import ru.talvotro.appcommon.logic.SearchArea
import ru.talvotro.appcommon.searchservice.AreaSuggestion
import ru.talvotro.appcommon.searchservice.AreaSuggestionType
import ru.talvotro.appcommon.views.ListingResultData
import ru.talvotro.backend.StandIn

@RunWith(RobolectricTestRunner::class)
class PhoneActivityTest {

    @get:Rule
    val service = LegacyService()

    private fun ListView.titles() = (0 until adapter.count).mapNotNull { (adapter.getItem(it) as? ListingResultData)?.listingSummary?.Title }

    @Test
    fun showsTheListingsOfTheSelectedDistrict() {
        AreaProviders.getInstance().select(SearchArea.fromSuggestion(AreaSuggestion().apply {
            Id = 11; Name = "Тверской"; SuggestionType = AreaSuggestionType.District
        }))
        val screen = service.searchScreen()
        val list = screen.findViewById<ListView>(android.R.id.list)
        StandIn.await { list.titles().isNotEmpty() }
        assertEquals(listOf("2-комн. квартира, 54 м²", "3-комн. квартира, 78 м²"), list.titles())
    }

    @Test
    fun anAreaTypedInTheFiltersIsSuggestedAndItsListingsFound() {
        val screen = service.searchScreen()
        val box = screen.findViewById<SearchView>(AppResources.ResIds.area_search_box)
        val text = box.findViewById<AutoCompleteTextView>(screen.resources.getIdentifier("android:id/search_src_text", null, null))
        text.setText("смол")
        val areas = text.adapter as AreaAdapter
        StandIn.await { (0 until areas.count).any { areas.getAreaAt(it) != null } }
        val row = (0 until areas.count).single { areas.getAreaAt(it) != null }
        assertEquals("Смоленская", areas.getAreaAt(row).name)

        text.onItemClickListener.onItemClick(null, null, row, row.toLong())
        screen.findViewById<Button>(R.id.searchButton).performClick()
        val list = screen.findViewById<ListView>(android.R.id.list)
        StandIn.await { list.titles().isNotEmpty() }
        assertEquals(listOf("2-комн. квартира, 68 м², новостройка"), list.titles())
    }
}
