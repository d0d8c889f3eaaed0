/*
 * Drives the legacy search screen PhoneActivity, the drawer and SavedSearchActivity against the
 * SOAP service that LegacyService starts. Area selections, the current search type, the criteria
 * rows in the database and the saved searches all live in statics or storage that outlast a test.
 * plainSaleSearch therefore resets them before and after each test. When the same screen must
 * receive a later intent, the test keeps its ActivityController and delivers the intent with
 * newIntent. Results are polled with StandIn.await until the list holds the expected titles.
 */
package ru.talvotro.appcommon.activities

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.ListView
import android.widget.SearchView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import ru.talvotro.R
import ru.talvotro.appcommon.AppResources
import ru.talvotro.appcommon.infrastructure.DaoManager
import ru.talvotro.appcommon.infrastructure.adapters.AreaAdapter
import ru.talvotro.appcommon.infrastructure.providers.AreaProviders
import ru.talvotro.appcommon.infrastructure.providers.AreaSetProvider
import ru.talvotro.appcommon.infrastructure.providers.SearchCriteriaProvider
import ru.talvotro.appcommon.logic.SearchArea
import ru.talvotro.appcommon.logic.SearchType
import ru.talvotro.appcommon.logic.models.SavedSearch
import ru.talvotro.appcommon.persistence.SavedSearchDatabase
import ru.talvotro.appcommon.searchservice.AreaSuggestion
import ru.talvotro.appcommon.searchservice.AreaSuggestionType
import ru.talvotro.appcommon.searchservice.ListingType
import ru.talvotro.appcommon.searchservice.RegionCriteria
import ru.talvotro.appcommon.searchservice.SearchCriteria
import ru.talvotro.appcommon.views.ListingResultData
import ru.talvotro.appcommon.views.OfflineView
import ru.talvotro.appcommon.views.UrlChooser
import ru.talvotro.backend.StandIn

@RunWith(RobolectricTestRunner::class)
class PhoneActivityTest {

    @get:Rule
    val service = LegacyService()

    /**
     * Only rows that are ListingResultData count; other adapter items, such as headers, are
     * skipped.
     */
    private fun ListView.titles() = (0 until adapter.count).mapNotNull { (adapter.getItem(it) as? ListingResultData)?.listingSummary?.Title }

    /** The selection, the search type, the criteria rows and the saved searches outlive a test: each starts on a plain sale search. */
    @Before
    @After
    fun plainSaleSearch() {
        // The order does not matter here: each line clears one piece of shared state on its own.
        AreaSetProvider.getInstance().clear()
        SearchCriteriaProvider.getInstance().setCurrentSearchType(SearchType.Sale)
        DaoManager.getSessionInstance().dbSearchCriteriaDao.deleteAll()
        SavedSearchDatabase.getInstance().let { it.deleteAll(it.getSearches(true)) }
    }

    /** The search screen, kept by its controller so that a later intent reaches the same screen (it is reordered to the front). */
    private fun searchScreen(): ActivityController<PhoneActivity> = Robolectric.buildActivity(PhoneActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), PhoneActivity::class.java)).setup()

    /** Taps the drawer's Rent entry; the search screen it starts is this one. */
    private fun ActivityController<PhoneActivity>.rent() {
        get().findViewById<ListView>(AppResources.ResIds.drawer_list).performItemClick(null, 1, 1)
        // The drawer's intent would bring this same screen to the front, so it is delivered to
        // this controller's activity as a new intent.
        newIntent(shadowOf(get()).nextStartedActivity)
    }

    @Test
    fun showsTheListingsOfTheSelectedDistrict() {
        AreaProviders.getInstance().select(SearchArea.fromSuggestion(AreaSuggestion().apply {
            Id = 11; Name = "Тверской"; SuggestionType = AreaSuggestionType.District
        }))
        val screen = service.searchScreen()
        val list = screen.findViewById<ListView>(android.R.id.list)
        StandIn.await { list.titles().isNotEmpty() }
        // The two titles of the district, in the order the service returns them.
        assertEquals(listOf("2-комн. квартира, 54 м²", "3-комн. квартира, 78 м²"), list.titles())
    }

    @Test
    fun theDrawersRentEntryShowsTheRentListings() {
        AreaProviders.getInstance().select(SearchArea.fromSuggestion(AreaSuggestion().apply {
            Id = 2; Name = "Санкт-Петербург"; SuggestionType = AreaSuggestionType.City
        }))
        val screen = searchScreen()
        val list = screen.get().findViewById<ListView>(android.R.id.list)
        StandIn.await { list.titles() == listOf("1-комн. квартира, 36 м²") }

        screen.rent()

        // The same list object is reused, so once the rent search finishes it holds the rent
        // listing.
        StandIn.await { list.titles() == listOf("1-комн. квартира, 38 м²") }
    }

    /** A saved sale search of the district with id 21. */
    private fun saveTheCentralDistrictsSaleSearch() = SavedSearchDatabase.getInstance().save(SavedSearch().apply {
        name = "Центральный район"
        criteria = SearchCriteria().apply { ListingType = ru.talvotro.appcommon.searchservice.ListingType.Sale }
        // District 21 is the only area of this saved search.
        regionCriteria = RegionCriteria().apply { DistrictIds = arrayListOf(21) }
    })

    @Test
    fun aSavedSearchShowsTheListingsOfItsAreaAndKeepsOneCriteriaRowPerListingType() {
        saveTheCentralDistrictsSaleSearch()
        val screen = searchScreen()
        // The switch to rent adds a criteria row for rent next to the one for sale.
        screen.rent() // a criteria row for sale and one for rent

        // Drawer position 6 opens the saved searches screen.
        val searches = with(service) { screen.get().openFromDrawer(6, SavedSearchActivity::class.java) }
        val tiles = searches.findViewById<RecyclerView>(AppResources.ResIds.saved_searches_RecyclerView)
        StandIn.await { tiles.childCount == 1 }
        tiles.getChildAt(0).performClick()
        // The tile's intent goes back to the search screen held by the controller.
        screen.newIntent(shadowOf(searches).nextStartedActivity)

        val list = screen.get().findViewById<ListView>(android.R.id.list)
        StandIn.await { list.titles() == listOf("1-комн. квартира, 36 м²") }
        val rows = DaoManager.getSessionInstance().dbSearchCriteriaDao.loadAll()
        // Counted by listing-type ordinal: exactly one row for sale and one for rent, so reopening
        // the saved search adds no extra sale row.
        assertEquals(mapOf(ListingType.Sale.ordinal to 1, ListingType.Rent.ordinal to 1), rows.groupingBy { it.listingType }.eachCount())
    }

    @Test
    fun aSavedSearchWhoseListingTypeIsChangedInTheFiltersKeepsItsArea() {
        saveTheCentralDistrictsSaleSearch()
        val searches = with(service) { searchScreen().openFromDrawer(6, SavedSearchActivity::class.java) }
        val tiles = searches.findViewById<RecyclerView>(AppResources.ResIds.saved_searches_RecyclerView)
        StandIn.await { tiles.childCount == 1 }
        // the tile menu's "change criteria", then Rent for the listing type (the first filter) and the close button
        searches.showRightDrawerItem(SavedSearchDatabase.getInstance().all.single())
        val filters = searches.findViewById<View>(AppResources.ResIds.right_drawer)
        // Filter row 0 is the listing type; its option list is expected to show two choices.
        filters.findViewById<ListView>(android.R.id.list).performItemClick(null, 0, 0)
        val options = filters.findViewById<ListView>(R.id.filterOptions)
        StandIn.await { options.childCount == 2 }
        // The option's position and child are both taken from Rent's ordinal, so they follow the
        // enum's order.
        options.performItemClick(options.getChildAt(ListingType.Rent.ordinal), ListingType.Rent.ordinal, 0)
        // Closing the drawer saves the edited criteria into the saved search.
        shadowOf(searches).clickMenuItem(AppResources.ResIds.menu_toolbar_close_action)

        val saved = SavedSearchDatabase.getInstance().all.single()
        assertEquals(ListingType.Rent, saved.criteria.ListingType)
        assertEquals(listOf(21), saved.regionCriteria.DistrictIds)
    }

    @Test
    fun aSavedSearchTilesMenuRemovesTheSearch() {
        saveTheCentralDistrictsSaleSearch()
        val searches = with(service) { searchScreen().openFromDrawer(6, SavedSearchActivity::class.java) }
        val tiles = searches.findViewById<RecyclerView>(AppResources.ResIds.saved_searches_RecyclerView)
        StandIn.await { tiles.childCount == 1 }
        tiles.getChildAt(0).findViewById<View>(AppResources.ResIds.result_tile_menu).performClick()
        // Until the looper runs, ButterKnife ignores a new click, so the popup would not open.
        shadowOf(Looper.getMainLooper()).idle() // ButterKnife takes clicks again once the looper runs

        val menu = ShadowPopupMenu.getLatestPopupMenu()
        // The popup's listener is called directly with the remove item, and the database must then
        // be empty.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(AppResources.ResIds.saved_search_menu_remove))
        assertEquals(emptyList<SavedSearch>(), SavedSearchDatabase.getInstance().all)
    }

    @Test
    fun clearingTheFiltersOfASavedSearchClearsThatSearchAndKeepsTheCurrentOne() {
        SavedSearchDatabase.getInstance().save(SavedSearch().apply {
            name = "Центральный район"
            criteria = SearchCriteria().apply { ListingType = ru.talvotro.appcommon.searchservice.ListingType.Sale; PriceFrom = 5000000.0 }
            regionCriteria = RegionCriteria().apply { DistrictIds = arrayListOf(21) }
        })
        val searches = with(service) { searchScreen().openFromDrawer(6, SavedSearchActivity::class.java) }
        // The current search gets its own PriceTo, so the check below can show that clearing the
        // saved search leaves it alone.
        SearchCriteriaProvider.getInstance().let { it.setCurrentListingSearchCriteria(it.currentListingSearchCriteria.apply { SearchCriteria.PriceTo = 9000000.0 }) }
        // the tile menu's "change criteria", then Clear, Yes and the close button
        searches.showRightDrawerItem(SavedSearchDatabase.getInstance().all.single())
        searches.findViewById<View>(AppResources.ResIds.right_drawer).findViewById<Button>(R.id.clear_button).performClick()
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The dialog's click work is posted to the looper and runs when the looper is idled.
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(searches).clickMenuItem(AppResources.ResIds.menu_toolbar_close_action)

        val saved = SavedSearchDatabase.getInstance().all.single()
        assertEquals(null, saved.criteria.PriceFrom)
        assertEquals(listOf(21), saved.regionCriteria.DistrictIds)
        // Casting to Any makes Kotlin pick assertEquals(Object, Object), which compares the boxed
        // values directly.
        assertEquals(9000000.0 as Any, SearchCriteriaProvider.getInstance().currentListingSearchCriteria.SearchCriteria.PriceTo)
    }

    @Test
    fun theSavedSearchesScreenDestroyedBeforeItIsResumedLeavesNoReceiverRegistered() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SavedSearchActivity::class.java)
        // The activity is destroyed without ever being resumed, and no OfflineView receiver may
        // stay registered afterwards.
        Robolectric.buildActivity(SavedSearchActivity::class.java, intent).create().start().stop().destroy()
        assertEquals(emptyList<Any>(), shadowOf(RuntimeEnvironment.getApplication()).registeredReceivers.map { it.broadcastReceiver }.filterIsInstance<OfflineView>())
    }

    @Test
    fun theDebugSettingsDebugDialogShowsOverTheScreen() {
        // A search screen is started first; the debug dialog is then checked as the latest dialog
        // shown.
        service.searchScreen()
        UrlChooser.showDebugDialog()
        assertEquals(true, ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun anAreaTypedInTheFiltersIsSuggestedAndItsListingsFound() {
        val screen = service.searchScreen()
        val box = screen.findViewById<SearchView>(AppResources.ResIds.area_search_box)
        // The search box's text field is the framework view android:id/search_src_text, found
        // through getIdentifier.
        val text = box.findViewById<AutoCompleteTextView>(screen.resources.getIdentifier("android:id/search_src_text", null, null))
        text.setText("смол")
        val areas = text.adapter as AreaAdapter
        // Only rows where getAreaAt returns an area count. The next line's single() requires
        // exactly one of them for "смол".
        StandIn.await { (0 until areas.count).any { areas.getAreaAt(it) != null } }
        val row = (0 until areas.count).single { areas.getAreaAt(it) != null }
        assertEquals("Смоленская", areas.getAreaAt(row).name)

        // The listener is called directly with the chosen row, and then the search button runs the
        // search.
        text.onItemClickListener.onItemClick(null, null, row, row.toLong())
        screen.findViewById<Button>(R.id.searchButton).performClick()
        val list = screen.findViewById<ListView>(android.R.id.list)
        StandIn.await { list.titles().isNotEmpty() }
        assertEquals(listOf("2-комн. квартира, 68 м², новостройка"), list.titles())
    }

    @Test
    fun aDistrictOfOneCityAndAnotherCityFindTheListingsOfBoth() {
        val screen = searchScreen()
        val box = screen.get().findViewById<SearchView>(AppResources.ResIds.area_search_box)
        val text = box.findViewById<AutoCompleteTextView>(screen.get().resources.getIdentifier("android:id/search_src_text", null, null))
        val list = screen.get().findViewById<ListView>(android.R.id.list)
        val tverskoy = listOf("2-комн. квартира, 54 м²", "3-комн. квартира, 78 м²")
        // a second search with an added area searches again
        for ((typed, name, titles) in listOf(Triple("тверск", "Тверской", tverskoy), Triple("санкт", "Санкт-Петербург", tverskoy + "1-комн. квартира, 36 м²"))) {
            text.setText(typed)
            val areas = text.adapter as AreaAdapter
            StandIn.await { (0 until areas.count).any { areas.getAreaAt(it)?.name == name } }
            val row = (0 until areas.count).first { areas.getAreaAt(it)?.name == name }
            text.onItemClickListener.onItemClick(null, null, row, row.toLong())
            screen.get().findViewById<Button>(R.id.searchButton).performClick()
            StandIn.await { list.titles() == titles }
        }

        // Switching to rent with both areas selected leaves only the one rent listing.
        screen.rent()

        StandIn.await { list.titles() == listOf("1-комн. квартира, 38 м²") }
    }
}
