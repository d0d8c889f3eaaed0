package app.search

import android.os.Looper
import app.ads.adfox.NativeAdLoaderSource
import app.crashreport.CrashReporter
import app.factories.ScreenTextProviderImpl
import app.factories.SortOptionsProvider
import app.favorites.FavoritesBridge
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
import ru.talvotro.api.entity.item.ResultType

/** The rate-the-app rule of the search results: when the prompt comes, and what an answer records. */
@RunWith(RobolectricTestRunner::class)
class SearchViewModelTest {

    private val app = RuntimeEnvironment.getApplication() as TalvotroApp
    private val component = app.component
    private val tracked = mutableListOf<Any>()

    @After
    fun resetRx() = RxJavaPlugins.reset()

    @Suppress("UNCHECKED_CAST")
    private fun <T> provided(value: Any): Provider<T> = Provider { value as T }

    private fun viewModel(): SearchViewModel {
        val schedulers = component.getSchedulers()
        val accountInteractor = component.getAccountInteractor()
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
            object : FavoritesBridge {
                override fun setFavorite(id: Long, resultType: ResultType, isAdd: Boolean, subtitle: String?) {}
                override fun cancelPendingSubscription() {}
            },
            component.mitaBexEvents(), SortOptionsProvider(app.resources), filterMapper, component.mitaBexRepository(),
            component.getErrorConverter(), NativeAdLoaderSource(app),
            object : CrashReporter {
                override fun recordException(throwable: Throwable) {}
            }
        )
    }

    /** Sets the launch count once the startup's own count of this launch has landed. */
    private fun launches(count: Int) {
        val end = System.currentTimeMillis() + 10_000
        while (component.appPreferences().launchAppCount == 0 && System.currentTimeMillis() < end) Thread.sleep(10)
        component.appPreferences().launchAppCount = count
    }

    @Test
    fun theFirstPromptWaitsForTheFifthLaunchAndLaterOnesForTheTenth() {
        launches(4)
        assertTrue(viewModel().getNavigation().value !is SearchMode.LocatedMode)

        launches(5)
        assertTrue(viewModel().getNavigation().value is SearchMode.LocatedMode.MapMode)
        assertTrue(tracked.any { it is RateShowEvent })
        assertFalse(component.appPreferences().isFirstRateThisApp)

        launches(9)
        assertTrue(viewModel().getNavigation().value !is SearchMode.LocatedMode)
        launches(10)
        assertTrue(viewModel().getNavigation().value is SearchMode.LocatedMode.RadiusMode)
    }

    @Test
    fun aHighRatingOpensTheStoreAndStopsThePromptsALowOneAsksForFeedback() {
        launches(5)
        val viewModel = viewModel()
        val events = mutableListOf<SearchViewModel.ViewEvent>()
        viewModel.getViewEvents().observeForever { events += it }

        viewModel.onRated(2f)
        viewModel.onRated(5f)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(2, (events[0] as SearchViewModel.ViewEvent.RateLow).rating)
        assertTrue(events[1] is SearchViewModel.ViewEvent.RateHigh)
        assertTrue(tracked.any { it is RateApplicationEvent })
        assertFalse(component.appPreferences().isNeedRateThisApp)
        assertEquals(0, component.appPreferences().launchAppCount)
        assertTrue(viewModel.getNavigation().value is SearchMode.DefaultMode)
    }
}
