/*
 * Creates view models for the saved-search feature from injected dependencies. It knows only
 * SearchResultsViewModel and passes its injected services straight into that constructor.
 */
package app.feature.module

import app.ads.adfox.AdBlockSource
import app.crashreport.CrashReporter
import app.favorites.FavoritesBridge
import app.savedsearch.main.SavedSearchInteractor
import app.savedsearch.result.handlers.SearchResultsViewModel
import app.search.SearchContract
import app.search.SearchListener
import app.mitabex.MitaBexEvents
import app.mitabex.MitaBexRepository
import app.AppNavigator
import com.platform.android.analytics.AnalyticsTracker
import app.ui.res.Schedulers
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.talvotro.api.error.TypedErrorThrowableConverter
import javax.inject.Inject

class SavedSearchViewModelFactory @Inject constructor(
    private val analytics: AnalyticsTracker,
    private val schedulersFactory: Schedulers,
    private val itemConverter: SearchListener,
    private val searchInteractor: SearchContract,
    private val savedSearchInteractor: SavedSearchInteractor,
    private val favoritesInteractor: FavoritesBridge,
    private val typedErrorThrowableConverter: TypedErrorThrowableConverter,
    private val mitaBexInteractor: MitaBexRepository,
    private val mitaBexEventInteractor: MitaBexEvents,
    private val adfoxLoader: AdBlockSource,
    private val features: AppNavigator,
    private val crashReporter: CrashReporter
) : ViewModelProvider.Factory {

    /**
     * isAssignableFrom is checked on the requested class. A request for SearchResultsViewModel, or
     * for any of its supertypes such as ViewModel, gets a SearchResultsViewModel.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {

        if (modelClass.isAssignableFrom(SearchResultsViewModel::class.java)) {
            // The argument order must match the SearchResultsViewModel constructor. The unchecked
            // cast to T lets one factory method return the concrete type.
            return SearchResultsViewModel(
                analytics,
                searchInteractor,
                schedulersFactory,
                itemConverter,
                savedSearchInteractor,
                favoritesInteractor,
                typedErrorThrowableConverter,
                mitaBexEventInteractor,
                mitaBexInteractor,
                adfoxLoader,
                features,
                crashReporter
            ) as T
        }

        // Any other class throws here. For example, requesting SavedSearchSettingsViewModel
        // through this factory fails with this exception.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
