/*
 * Exercises the all-filters screen through its RecyclerView rows and its view model. Each screen
 * is opened from the app's intent factory with a filter and an optional order. A filter stored as
 * JSON under filters_key replaces the intent's, so store() must come before open() whenever a test
 * needs a starting state. rows() lays the list out and turns each row into its texts joined by a
 * bar, and tests then find rows by title prefix. Dialogs and the region and district screens are
 * answered by hand through Robolectric's shadows.
 */
package ru.talvotro.filters.all_filters

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.app.Activity
import android.content.Intent
import app.commercial.type.CommercialTypeFilterItem
import app.commercial.type.di.CommercialTypeModule
import app.filters.plottype.view.PlotTypeItem
import app.location.di.LocationIntents
import filters.plot.di.PlotComponentFactory
import app.search.SearchViewModel
import app.selection.dialog.SelectableItem
import core.common.preferences.PreferencesImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import ru.talvotro.BackendRule
import ru.talvotro.api.loading_state.LoadingState
import ru.talvotro.api.entity.item.CommercialDescription
import ru.talvotro.api.entity.item.ItemType
import ru.talvotro.api.entity.item.PlotDescription
import ru.talvotro.api.entity.item.Order
import ru.talvotro.api.entity.item.PropertyType
import ru.talvotro.api.entity.item.RentalRate
import ru.talvotro.api.entity.item.SearchItemsFilter
import ru.talvotro.api.entity.location.AreaType
import ru.talvotro.api.entity.location.FilterArea
import ru.talvotro.api.entity.location.SuggestedArea
import ru.talvotro.bottom_navigation.BottomNavigationActivity
import ru.talvotro.filters.location.LocationActivity
import ru.talvotro.search.SearchFragment
import ru.talvotro.filters.region.RegionActivity

@RunWith(RobolectricTestRunner::class)
class FiltersActivityTest {

    @get:Rule
    val backend = BackendRule()

    /**
     * The order goes into the intent with the filter; when it is null, the screen opens without
     * one.
     */
    private fun open(filter: SearchItemsFilter, order: Order? = null): FiltersActivity {
        val intent = backend.app.component.activityIntentFactory().createFiltersIntent(filter, order)
        return Robolectric.buildActivity(FiltersActivity::class.java, intent).setup().get()
    }

    /**
     * Depth-first: a TextView gives its text, a group gives its children's texts in order, and any
     * other view gives nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun FiltersActivity.rows(): List<String> {
        // Robolectric does no layout here, so the list is measured and laid out by hand at 1080 by
        // 20000 pixels. The tall height gives every row that fits a child view, so childCount
        // reaches past what one screen would show.
        recyclerView.measure(0, 0)
        recyclerView.layout(0, 0, 1080, 20000)
        // A row reads as its texts joined by bars, for example Регионы|Москва. A row with no text
        // gives an empty string.
        return (0 until recyclerView.childCount).map { texts(recyclerView.getChildAt(it)).joinToString("|") }
    }

    private fun store(filter: SearchItemsFilter) {
        val prefs = backend.app.component.preferences() as PreferencesImpl
        // commit writes synchronously, so the filter is in place before the next open reads it.
        prefs.sharedPreferences.edit().putString("filters_key", backend.app.component.getGson().toJson(filter)).commit()
    }

    @Test
    fun showsTheRowsThatTheStoredFiltersCategoryAndPropertyTypeChoose() {
        // With filter saving on (the default), the stored filter replaces the intent's.
        store(SearchItemsFilter(itemType = ItemType.RENT, propertyType = PropertyType.APARTMENT))
        // The intent carries an empty filter, and the stored rent and flat filter replaces it.
        val rent = open(SearchItemsFilter()).rows()
        // Rows 0 to 3 are the deal type, the region with its name, the untitled districts row and
        // the property type. Renting adds a rental-term row with its default value.
        assertEquals(listOf("Снять", "Регионы|Москва", "", "Квартира"), rent.take(4))
        assertTrue("Срок аренды|Посуточно" in rent)

        store(SearchItemsFilter(itemType = ItemType.SALE, propertyType = PropertyType.HOUSE))
        val house = open(SearchItemsFilter()).rows()
        // A house sale adds a house-type row at index 4, and the rental-term row is gone.
        assertEquals(listOf("Купить", "Регионы|Москва", "", "Дом", "Тип дома|"), house.take(5))
        assertFalse("Срок аренды|Посуточно" in house)
    }

    /**
     * Returns this view or its first descendant, in depth-first order, that has a click listener,
     * or null when none has one.
     */
    private fun View.clickable(): View? = if (hasOnClickListeners()) this
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().mapNotNull { g.getChildAt(it).clickable() }.firstOrNull() }

    private fun View.views(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).views() } } ?: emptyList())

    private fun FiltersActivity.row(title: String): View {
        // Matches by prefix, so input with Цена finds the row Цена, ₽||. The first matching row
        // wins, and with no match the index is -1.
        val i = rows().indexOfFirst { it.startsWith(title) }
        return recyclerView.getChildAt(i)
    }

    /** Clicks the view of the latest dialog that shows the text. */
    private fun inDialog(vararg texts: String) {
        // The dialog's decor view is laid out by hand like the list, so its option views exist
        // before they are searched.
        val content = ShadowDialog.getLatestDialog().window!!.decorView
        content.measure(0, 0)
        content.layout(0, 0, 1080, 5000)
        // Texts are clicked in the order given, so options are ticked before Сохранить closes the
        // dialog. A missing text fails with the list of texts that were there.
        texts.forEach { text -> (content.views().firstOrNull { (it as? TextView)?.text?.toString() == text } ?: error("no " + text + " in " + content.views().map { (it as? TextView)?.text })).performClick() }
        // A single idle after all the clicks runs what the dialog posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun FiltersActivity.input(row: String, index: Int, text: String) =
        (row(row).views().filterIsInstance<android.widget.EditText>()[index]).setText(text)

    @Test
    fun changesRowsOfEachKind() {
        val activity = open(SearchItemsFilter())
        // Seller and house material open choice dialogs, and each is answered through inDialog.
        activity.row("Продавец").clickable()!!.performClick()
        inDialog("Собственник", "Сохранить")
        activity.row("Материал дома").clickable()!!.performClick()
        inDialog("Кирпичный", "Панельный", "Сохранить")
        activity.input("Цена", 0, "2000000")
        activity.input("Цена", 1, "9000000")
        activity.row("Все|Вторичка").views().first { (it as? TextView)?.text?.toString() == "Вторичка" }.performClick()
        activity.row("1|2|3").views().first { (it as? TextView)?.text?.toString() == "2" }.performClick()
        activity.row("Показывать только").views().first { (it as? TextView)?.text?.toString() == "С фото" }.performClick()
        activity.input("Этаж", 0, "3")
        activity.row("Этаж").views().first { (it as? TextView)?.text?.toString() == "Не последний" }.performClick()
        activity.input("Искать слова", 0, "балкон")
        activity.input("Исключить слова", 0, "аукцион")
        // Dialog choices and typed words are read back from the joined row texts. The price,
        // object type, rooms and photo choices are checked on the view model's filter below.
        assertTrue(activity.rows().containsAll(listOf("Продавец|Собственник", "Материал дома|Кирпичный, Панельный",
            "Этаж|3||Не последний", "Искать слова|балкон|", "Исключить слова|аукцион|")))
        val f = activity.viewModel.state.filter
        // The five fields are compared as one string so that a single assertion covers values of
        // mixed types. Chip 2 must give TWO_ROOM, and Вторичка must give SECONDARY.
        assertEquals("[2000000, 9000000, SECONDARY, [TWO_ROOM], true]", listOf(f.priceFrom, f.priceTo, f.objectType, f.roomsTypes, f.hasPhotos).toString())
    }

    @Test
    fun theMonolithicMaterialShowsUnderItsName() {
        val activity = open(SearchItemsFilter())
        activity.row("Материал дома").clickable()!!.performClick()
        inDialog("Монолитный", "Сохранить")
        assertTrue("Материал дома|Монолитный" in activity.rows())
    }

    @Test
    fun commercialRentOffersTheRentPerMonthOrPerSquareMetreAYear() {
        val activity = open(SearchItemsFilter())
        // Switching the deal to rent and the type to commercial brings up the rent-rate row, which
        // is found by its default text В месяц.
        activity.row("Купить").clickable()!!.performClick()
        inDialog("Снять", "Сохранить")
        activity.row("Квартира").clickable()!!.performClick()
        inDialog("Коммерческая", "Сохранить")
        activity.row("В месяц").views().first { (it as? TextView)?.text?.toString() == "За м² в год" }.performClick()
        assertEquals(RentalRate.SQUARE_METER_PER_YEAR, activity.viewModel.state.filter.rentalRate)
    }

    @Test
    fun picksTheRegionAndTheDistrictsInTheirScreensAndShowsThePicks() {
        val activity = open(SearchItemsFilter())
        activity.row("Регионы").clickable()!!.performClick()
        val region = shadowOf(activity).nextStartedActivityForResult
        // Each pair compares the started class and the request code together: 3 for the region
        // screen here, and 1 for the districts screen below.
        assertEquals(RegionActivity::class.java.name to 3, region.intent.component!!.className to region.requestCode)
        val tatarstan = FilterArea(16, "Республика Татарстан", "Республике Татарстан", AreaType.REGION)
        // The region comes back as a FilterArea extra under key_region, and row 1 must then show
        // its name.
        shadowOf(activity).receiveResult(region.intent, Activity.RESULT_OK, Intent().putExtra("key_region", tatarstan))
        assertEquals("Регионы|Республика Татарстан", activity.rows()[1])

        // Row 2 is the districts row. It has no title and reads empty until districts are picked.
        activity.recyclerView.getChildAt(2).clickable()!!.performClick()
        val districts = shadowOf(activity).nextStartedActivityForResult
        assertEquals(LocationActivity::class.java.name to 1, districts.intent.component!!.className to districts.requestCode)
        // The result intent is built by the location module's own helper, so its extras match what
        // the activity reads.
        val picked = LocationIntents.locationIntent(activity, arrayListOf(SuggestedArea(7, "Вахитовский", AreaType.DISTRICT)))
        shadowOf(activity).receiveResult(districts.intent, Activity.RESULT_OK, picked)
        assertEquals("Вахитовский", activity.rows()[2])
    }

    @Test
    fun anotherRegionDropsTheChosenDistrictsAndTheSameRegionKeepsThem() {
        val model = open(SearchItemsFilter()).viewModel
        val districts = arrayListOf(SuggestedArea(7, "Вахитовский", AreaType.DISTRICT))
        model.setSuggestedAreas(districts)
        // Selecting the region that is already chosen must keep the districts, while a different
        // region must clear them to null.
        model.selectRegion(model.state.filter.region)
        assertEquals(districts, model.state.filter.suggestedAreas)
        model.selectRegion(FilterArea(16, "Республика Татарстан", "Республике Татарстан", AreaType.REGION))
        assertEquals(null, model.state.filter.suggestedAreas)
    }

    @Test
    fun aRoomSaleOutsideMoscowStaysWithoutMoscowsRowsWhenAnotherRegionOutsideMoscowIsPicked() {
        val activity = open(SearchItemsFilter())
        val model = activity.viewModel
        model.selectRegion(FilterArea(16, "Республика Татарстан", "Республике Татарстан", AreaType.REGION))
        // The test goes through a house before choosing a room. Picking a second region outside
        // Moscow must then still leave out the row for houses to be demolished.
        model.onItemSelected(SelectableItem.PropertyTypeItem(0, 0, true, PropertyType.HOUSE))
        model.onItemSelected(SelectableItem.PropertyTypeItem(0, 0, true, PropertyType.ROOM))
        model.selectRegion(FilterArea(2, "Республика Башкортостан", "Республике Башкортостан", AreaType.REGION))
        val rows = activity.rows()
        assertTrue("Комната" in rows)
        assertFalse(rows.any { "Дома под снос" in it })
    }

    @Test
    fun resetsToTheDefaultFilter() {
        store(SearchItemsFilter(itemType = ItemType.RENT, propertyType = PropertyType.HOUSE, priceTo = 50000.0))
        val activity = open(SearchItemsFilter())
        // Reset must ignore the stored filter for renting a house with a price cap. It must return
        // to buying a flat in Moscow, with empty price inputs.
        activity.row("Сбросить фильтры").clickable()!!.performClick()
        val rows = activity.rows()
        assertEquals(listOf("Купить", "Регионы|Москва", "", "Квартира"), rows.take(4))
        // Цена, ₽|| is the price row with both of its inputs empty.
        assertTrue("Цена, ₽||" in rows)
    }

    @Test
    fun clearingTheFiltersReachesTheAppsTrackers() {
        open(SearchItemsFilter()).row("Сбросить фильтры").clickable()!!.performClick()
        // The clear event is looked for among the log lines ShadowLog captured under the
        // GoogleAnalytics tag.
        assertTrue(ShadowLog.getLogsForTag("GoogleAnalytics").any { "ClearFilters" in it.msg })
    }

    @Test
    fun appliesFromTheSearchTabStoresTheFilterAndTheTabSearchesWithItInTheChosenDistricts() {
        val launcher = backend.app.component.activityIntentFactory().createLauncherIntent()
        val home = Robolectric.buildActivity(BottomNavigationActivity::class.java, launcher).setup().get()
        val search = home.supportFragmentManager.findFragmentById(app.tracking.R.id.navigation_container) as SearchFragment
        // An order set on the search tab must travel through the filters screen and come back in
        // its result.
        search.viewModel.setOrder(Order.PRICE_LOW)
        search.requireView().findViewById<View>(ru.talvotro.search.R.id.filtersButton).performClick()
        val started = shadowOf(home).nextStartedActivityForResult
        // With nothing stored the state starts with no order, so a filter is stored first.
        store(SearchItemsFilter())
        // The filters screen is built from the very intent the search tab started, so it carries
        // the tab's order.
        val activity = Robolectric.buildActivity(FiltersActivity::class.java, started.intent).setup().get()
        activity.input("Цена", 0, "2000000")
        // Row 2 opens the districts screen, and two districts come back from it.
        activity.recyclerView.getChildAt(2).clickable()!!.performClick()
        val districts = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(districts.intent, Activity.RESULT_OK, LocationIntents.locationIntent(activity,
            arrayListOf(SuggestedArea(101, "Арбат", AreaType.DISTRICT), SuggestedArea(102, "Хамовники", AreaType.DISTRICT))))
        activity.searchButton.performClick()

        val prefs = backend.app.component.preferences() as PreferencesImpl
        // The JSON under filters_key is read back to show that search stored the filter it
        // applied.
        val stored = backend.app.component.getGson().fromJson(prefs.sharedPreferences.getString("filters_key", null), SearchItemsFilter::class.java)
        assertEquals(2000000.0, stored.priceFrom)
        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals(Order.PRICE_LOW, result.resultIntent.getSerializableExtra("order"))
        // The result is handed to the host activity by hand, and the search fragment must then
        // take the filter from it.
        shadowOf(home).receiveResult(started.intent, result.resultCode, result.resultIntent)
        assertEquals(2000000.0, search.viewModel.getFilter().priceFrom)
        // The tab shows Moscow's flats in the two districts only.
        backend.await { (search.viewModel.getLoadingState().value as? LoadingState.Loaded)?.data is SearchViewModel.SearchLoadState.Loaded }
        val found = (search.viewModel.getLoadingState().value as LoadingState.Loaded).data as SearchViewModel.SearchLoadState.Loaded
        // The ids are sorted so the check does not depend on the order in which the backend
        // returns them.
        assertEquals(listOf(1001L, 1002L, 1007L, 1010L), found.items!!.map { it.id }.sorted())
    }

    @Test
    fun theCityDistanceRowHasAnIdOfItsOwnBesideThePlotSquareRow() {
        // Four stored filters that show both rows: a house and a plot for sale, and a house for
        // rent by month and by day.
        for (filter in listOf(SearchItemsFilter(itemType = ItemType.SALE, propertyType = PropertyType.HOUSE),
                SearchItemsFilter(itemType = ItemType.SALE, propertyType = PropertyType.PLOT),
                SearchItemsFilter(itemType = ItemType.RENT, propertyType = PropertyType.HOUSE, rentalRate = RentalRate.MONTH),
                SearchItemsFilter(itemType = ItemType.RENT, propertyType = PropertyType.HOUSE, rentalRate = RentalRate.DAY))) {
            store(filter)
            val activity = open(SearchItemsFilter())
            val rows = activity.rows()
            val (plot, city) = listOf("Площадь участка", "Расстояние до города").map { title ->
                activity.recyclerView.adapter!!.getItemId(rows.indexOfFirst { it.startsWith(title) }) }
            assertNotEquals("${filter.propertyType} ${filter.rentalRate}", plot, city)
        }
    }

    @Test
    fun deselectingAPlotTypeOrCommercialTypeChipReportsItsType() {
        val activity = open(SearchItemsFilter())
        // The plot-type chip row is built straight from its component factory, outside the filters
        // list, and bound with SETTLEMENTS chosen.
        val plots = PlotComponentFactory()
        val plotClicks = plots.createItemTypeClicks()
        // Collects each type the plot row reports, in the order the chips are clicked.
        val plotTypes = mutableListOf<PlotDescription?>()
        plotClicks.a(activity, androidx.lifecycle.Observer { plotTypes += it })
        val plotDelegate = plots.createAdapter(plots.createPresenter(plotClicks)) as app.filters.plottype.view.PlotTypeDelegate
        val plotRow = plotDelegate.a().create(activity.recyclerView)
        plotDelegate.b().a(plotRow, PlotTypeItem(1, setOf(PlotDescription.SETTLEMENTS)), 0)
        // Chip 2 is clicked before chip 0. Chip 2 must report SETTLEMENTS, the type the row was
        // bound with, and chip 0 must report AGRICULTURAL.
        plotRow.chips.getChildAt(2).performClick()
        plotRow.chips.getChildAt(0).performClick()
        assertEquals(listOf(PlotDescription.SETTLEMENTS, PlotDescription.AGRICULTURAL), plotTypes)

        // The commercial-type row is built the same way, bound with OFFICE chosen.
        val commercial = CommercialTypeModule()
        val commercialClicks = commercial.createClickConsumer()
        val commercialTypes = mutableListOf<CommercialDescription?>()
        commercialClicks.a(activity, androidx.lifecycle.Observer { commercialTypes += it })
        val commercialDelegate = commercial.createAdapter(commercial.createPresenter(commercialClicks)) as app.commercial.type.CommercialTypeDelegate
        val commercialRow = commercialDelegate.a().create(activity.recyclerView)
        commercialDelegate.b().a(commercialRow, CommercialTypeFilterItem(1, setOf(CommercialDescription.OFFICE)), 0)
        // Chip 1 must report OFFICE, the type the row was bound with.
        commercialRow.chips.getChildAt(1).performClick()
        assertEquals(listOf(CommercialDescription.OFFICE), commercialTypes)
    }
}
