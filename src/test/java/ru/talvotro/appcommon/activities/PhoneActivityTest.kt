package ru.talvotro.appcommon.activities

import android.widget.ListView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
}
