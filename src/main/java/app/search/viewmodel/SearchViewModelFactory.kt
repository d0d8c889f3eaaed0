/*
 * Builds SearchViewModel instances for the AndroidX ViewModelProvider from dependencies injected
 * through its constructor. A javax.inject container supplies all nineteen collaborators. The
 * factory keeps them and passes them on, in a different order from its own parameters, whenever
 * create is asked for a SearchViewModel or a supertype of it. Any other requested class is
 * rejected with an exception.
 */
package app.search.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.account.AccountInteractor
import app.account.AccountStorage
import app.ads.adfox.AdBlockSource
import app.crashreport.CrashReporter
import app.favorites.FavoritesBridge
import app.filter.storage.SearchFilterStorage
import app.filters.ui.SearchFilterMapper
import app.factories.ChoiceMarker
import app.factories.ScreenTextProvider
import app.preferences.AppPreferences
import app.search.SearchContract
import app.search.SearchListener
import app.search.SearchViewModel
import app.mitabex.MitaBexEvents
import app.mitabex.MitaBexRepository
import javax.inject.Inject
import app.AppNavigator
import com.platform.android.analytics.AnalyticsTracker
import app.ui.res.Schedulers
import com.platform.android.util.preferences.Preferences
import ru.talvotro.api.error.TypedErrorThrowableConverter

/**
 * Each parameter is held unchanged and passed to every SearchViewModel this factory creates, so
 * all of them share the same instances.
 */
class SearchViewModelFactory @Inject constructor(
        private val analytics: AnalyticsTracker,
        private val preferences: Preferences,
        private val schedulersFactory: Schedulers,
        private val accountInteractor: AccountInteractor,
        private val accountStorage: AccountStorage,
        private val talvotroPreferences: AppPreferences,
        private val filtersStorage: SearchFilterStorage,
        private val resourceProvider: ScreenTextProvider,
        private val features: AppNavigator,
        private val itemConverter: SearchListener,
        private val searchInteractor: SearchContract,
        private val sortingValuesProvider: ChoiceMarker,
        private val searchItemsFilterConverter: SearchFilterMapper,
        private val favoritesInteractor: FavoritesBridge,
        private val mitaBexInteractor: MitaBexRepository,
        private val mitaBexEventInteractor: MitaBexEvents,
        private val typedErrorThrowableConverter: TypedErrorThrowableConverter,
        private val adfoxLoader: AdBlockSource,
        private val crashReporter: CrashReporter) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts SearchViewModel and any supertype of it, such as ViewModel
        // itself; a subclass of SearchViewModel fails the check.
        if (modelClass.isAssignableFrom(SearchViewModel::class.java)) {
            // Arguments follow SearchViewModel's parameter order, not this constructor's:
            // schedulersFactory is third here but seventh in the call, so reordering either list
            // needs care. The unchecked cast to T matches because modelClass passed the supertype
            // check.
            return SearchViewModel(
                    analytics,
                    preferences,
                    talvotroPreferences,
                    resourceProvider,
                    features,
                    searchInteractor,
                    schedulersFactory,
                    filtersStorage,
                    itemConverter,
                    accountInteractor,
                    accountStorage,
                    favoritesInteractor,
                    mitaBexEventInteractor,
                    sortingValuesProvider,
                    searchItemsFilterConverter,
                    mitaBexInteractor,
                    typedErrorThrowableConverter,
                    adfoxLoader,
                    crashReporter) as T
        } else {
            // Any other class, including subclasses of SearchViewModel, ends here.
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
