/*
 * Tests SearchViewModel against the StandIn server with a real object graph from the app
 * component, except analytics, which are collected in tracked, and crash reports, which are
 * dropped. Each call to viewModel builds a fresh view model. Building it starts a first page load
 * and decides from the stored launch count whether navigation shows the rate prompt. answer waits
 * until the loading state leaves Loading, so every check sees a settled result. The @After hook
 * stops the server and resets RxJavaPlugins.
 */
package app.search

import android.os.Looper
import app.ads.adfox.NativeAdLoaderSource
import app.crashreport.CrashReporter
import app.factories.ScreenTextProviderImpl
import app.factories.SortOptionsProvider
import app.filter.storage.PreferencesSearchFilterStorage
import app.filters.factory.CustomFactory
import app.filters.factory.DemolitionHouseMapperFactory
import app.filters.factory.ItemTypeMapperFactory
import app.filters.factory.PropertyTypeMapperFactory
import app.filters.factory.ResourcesAndAppFactory
import app.filters.factory.RoomsMapperFactory
import app.filters.factory.SessionFactory
import app.filters.ui.ScreenModelFactory
import app.search.analytics.RateApplicationEvent
import app.search.analytics.RateShowEvent
import app.search.card.AdvertsCountItem
import app.search.card.SearchAdvertItem
import com.platform.android.analytics.AnalyticsTracker
import io.reactivex.plugins.RxJavaPlugins
import javax.inject.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.talvotro.TalvotroApp
import p1.c.a.f
import ru.talvotro.api.entity.item.ItemType
import ru.talvotro.api.entity.location.Location
import ru.talvotro.api.loading_state.LoadingState
import ru.talvotro.backend.StandIn

/**
 * The rules of the search results: what a page brings for a filter, a drawn area, an empty or failed
 * search, and when the rate-the-app prompt comes and what an answer records.
 */
@RunWith(RobolectricTestRunner::class)
class SearchViewModelTest {

    private val app = RuntimeEnvironment.getApplication() as TalvotroApp
    private val component = app.component
    /**
     * Every event the view model gives to analytics, in order; the rating tests look here for
     * event types.
     */
    private val tracked = mutableListOf<Any>()

    /**
     * Started for each test instance, so every test has a running server; the empty-and-failed
     * test stops it to force a failed load.
     */
    private val server = StandIn.start()

    @After
    fun stop() {
        StandIn.stop()
        // RxJavaPlugins holds process-wide hooks, and the reset keeps one test's hooks from
        // reaching the next.
        RxJavaPlugins.reset()
    }

    /** Runs the main looper until the page has answered: the search runs on an io thread. */
    private fun SearchViewModel.answer(): LoadingState<SearchViewModel.SearchLoadState> {
        StandIn.await { getLoadingState().value.let { it != null && it !is LoadingState.Loading<*> } }
        return getLoadingState().value!!
    }

    /**
     * Collects publishedAt from each SearchAdvertItem, skipping the count row and any other row;
     * the tests compare these values as ids.
     */
    private fun SearchViewModel.advertIds(): List<Long> =
        ((answer() as LoadingState.Loaded).data as SearchViewModel.SearchLoadState.Loaded).dataSource
            .filterIsInstance<SearchAdvertItem>().map { it.publishedAt }

    @Test
    fun aPageOfTheFilterStartsWithTheCountAndADrawnAreaKeepsOnlyTheAdvertsInside() {
        val viewModel = viewModel()
        val loaded = (viewModel.answer() as LoadingState.Loaded).data as SearchViewModel.SearchLoadState.Loaded
        // The first row counts 6 adverts and the page holds 7 rows in all, the count plus six
        // more, and canLoadMore must be false.
        assertEquals(6, (loaded.dataSource.getItem(0) as AdvertsCountItem).count)
        assertEquals(7, loaded.dataSource.count)
        assertFalse(viewModel.canLoadMore())

        // Four corners of a rectangle spanning 37.55 to 37.60 in the first coordinate and 55.72 to
        // 55.76 in the second; only adverts inside it should come back.
        viewModel.getFilter().geographicPolygon = listOf(
            Location(37.55, 55.76), Location(37.60, 55.76), Location(37.60, 55.72), Location(37.55, 55.72))
        viewModel.loadInitialPage()

        // Both sides are sorted, so the check does not depend on the order the server returns.
        assertEquals(listOf(1001L, 1010L, 1007L, 1002L).sorted(), viewModel.advertIds().sorted())
    }

    @Test
    fun aSearchWithNothingFoundIsEmptyAndAFailedOneAnError() {
        val viewModel = viewModel()
        viewModel.answer()
        // A minimum price of 1e12 matches no advert, and the loaded state must then be Empty.
        viewModel.setFilter(viewModel.getFilter().copy(priceFrom = 1e12))
        viewModel.loadInitialPage()
        assertTrue((viewModel.answer() as LoadingState.Loaded).data is SearchViewModel.SearchLoadState.Empty)

        // With the server stopped, the next load fails and the state must end as Error, not stay
        // Loading.
        server.stop()
        viewModel.loadInitialPage()
        assertTrue(viewModel.answer() is LoadingState.Error)
    }

    @Test
    fun aSearchLinkOpenedAfterAPageReplacesItsResults() {
        val viewModel = viewModel()
        viewModel.answer()
        // The link's query asks for rent; waiting for the filter's item type to change shows that
        // the link replaced the filter before the results are read.
        viewModel.openSearchUrl("https://talvotro.ru/spb/rent?itemType=Rent&propertyType=Apartment&cityId=3414")
        StandIn.await { viewModel.getFilter().itemType == ItemType.RENT }

        assertEquals(listOf(1016L, 1020L), viewModel.advertIds().sorted())
    }

    @Test
    fun aSaveSearchTapWhileAPageLoadsLetsThatPageArrive() {
        val viewModel = viewModel()
        // reload right after construction overlaps the first load, and a full page of 7 rows must
        // still arrive.
        viewModel.reload()

        assertEquals(7, ((viewModel.answer() as LoadingState.Loaded).data as SearchViewModel.SearchLoadState.Loaded).dataSource.count)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> provided(value: Any): Provider<T> = Provider { value as T }

    private fun viewModel(): SearchViewModel {
        val schedulers = component.getSchedulers()
        val accountInteractor = component.getAccountInteractor()
        // The filter mapper is built by hand from its factories, each given ready values through
        // provided.
        val filterMapper = ScreenModelFactory(
            provided(PropertyTypeMapperFactory().get()), provided(RoomsMapperFactory().get()),
            provided(ResourcesAndAppFactory(provided(component.appPreferences()), provided(app.resources)).get()),
            provided(ItemTypeMapperFactory().get()), provided(CustomFactory().get()),
            provided(DemolitionHouseMapperFactory().get()), provided(SessionFactory(provided(component.features())).get())
        ).get()
        return SearchViewModel(
            object : AnalyticsTracker {
                override fun track(event: Any) {
                    tracked += event
                }
            },
            component.preferences(), component.appPreferences(), ScreenTextProviderImpl(app.resources), component.features(),
            SearchInteractor(schedulers, accountInteractor, component.getAuthRetrier(), component.mitaBexRepository(),
                SearchRepositoryImpl(component.getTalvotroApi(), schedulers)),
            schedulers, PreferencesSearchFilterStorage(component.preferences(), component.getGson()),
            ItemSummaryMapper(accountInteractor, component.features()), accountInteractor, component.accountStorage(),
            component.favoritesBridge(),
            component.mitaBexEvents(), SortOptionsProvider(app.resources), filterMapper, component.mitaBexRepository(),
            component.getErrorConverter(), NativeAdLoaderSource(app),
            object : CrashReporter {
                override fun recordException(throwable: Throwable) {}
            }
        )
    }

    /** Sets the launch count once the startup's own count of this launch has landed. */
    private fun launches(count: Int) {
        // Waiting for a nonzero count keeps the startup's own increment from landing after the
        // value set here and changing it.
        StandIn.await { component.appPreferences().launchAppCount != 0 }
        component.appPreferences().launchAppCount = count
    }

    @Test
    fun theFirstPromptWaitsForTheFifthLaunchAndLaterOnesForTheTenth() {
        launches(4)
        // The prompt shows through navigation: with 4 launches, navigation is not a LocatedMode.
        assertTrue(viewModel().getNavigation().value !is SearchMode.LocatedMode)

        launches(5)
        // At 5 launches the prompt comes as MapMode; RateShowEvent is tracked and
        // isFirstRateThisApp is cleared, so the next prompt needs more launches.
        assertTrue(viewModel().getNavigation().value is SearchMode.LocatedMode.MapMode)
        assertTrue(tracked.any { it is RateShowEvent })
        assertFalse(component.appPreferences().isFirstRateThisApp)

        launches(9)
        assertTrue(viewModel().getNavigation().value !is SearchMode.LocatedMode)
        launches(10)
        // After the first prompt, 9 launches are still too few, and 10 bring the prompt back, this
        // time as RadiusMode.
        assertTrue(viewModel().getNavigation().value is SearchMode.LocatedMode.RadiusMode)
    }

    @Test
    fun aHighRatingOpensTheStoreAndStopsThePromptsALowOneAsksForFeedback() {
        launches(5)
        val viewModel = viewModel()
        val events = mutableListOf<SearchViewModel.ViewEvent>()
        // observeForever needs no lifecycle owner, so events are collected without a fragment.
        viewModel.getViewEvents().observeForever { events += it }

        viewModel.onRated(2f)
        viewModel.onRated(5f)
        // Idling the main looper lets both events reach the observer before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        // The 2f rating arrives as the whole number 2 in RateLow.
        assertEquals(2, (events[0] as SearchViewModel.ViewEvent.RateLow).rating)
        assertTrue(events[1] is SearchViewModel.ViewEvent.RateHigh)
        assertTrue(tracked.any { it is RateApplicationEvent })
        // A high rating ends prompting: isNeedRateThisApp is cleared, the launch count goes back
        // to 0, and navigation returns to DefaultMode.
        assertFalse(component.appPreferences().isNeedRateThisApp)
        assertEquals(0, component.appPreferences().launchAppCount)
        assertTrue(viewModel.getNavigation().value is SearchMode.DefaultMode)
    }
}
