/*
 * Builds SearchResultsViewModel instances for a ViewModelProvider. It holds the injected
 * dependencies and passes them to a new view model on each create call, so every instance it
 * builds shares the same dependency objects. Any other requested class is rejected with an
 * exception.
 */
package app.di.provider3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.account.AccountInteractor
import app.account.AccountStorage
import app.ads.adfox.AdBlockSource
import app.crashreport.CrashReporter
import app.favorites.FavoritesBridge
import app.main.search.SearchItemConverter
import app.search2.SearchListener
import app.search2.SearchResultsViewModel
import app.mitabex.MitaBexEvents
import app.mitabex.MitaBexRepository
import javax.inject.Inject
import app.AppNavigator
import com.platform.android.analytics.AnalyticsTracker
import app.ui.res.Schedulers
import ru.talvotro.api.error.TypedErrorThrowableConverter

class SearchViewModelFactory @Inject constructor(
        private val analytics: AnalyticsTracker,
        private val schedulersFactory: Schedulers,
        private val accountInteractor: AccountInteractor,
        private val accountStorage: AccountStorage,
        private val itemConverter: SearchItemConverter,
        private val searchInteractor: SearchListener,
        private val favoritesInteractor: FavoritesBridge,
        private val mitaBexInteractor: MitaBexRepository,
        private val mitaBexEventInteractor: MitaBexEvents,
        private val typedErrorThrowableConverter: TypedErrorThrowableConverter,
        private val adfoxLoader: AdBlockSource,
        private val features: AppNavigator,
        private val crashReporter: CrashReporter
) : ViewModelProvider.Factory {
    /**
     * isAssignableFrom accepts modelClass when it is SearchResultsViewModel or a supertype of it,
     * so asking for ViewModel::class.java also returns a new SearchResultsViewModel. Any unrelated
     * class falls through to the IllegalArgumentException. This check means the result can be
     * assigned to T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(SearchResultsViewModel::class.java)) {
            // The arguments are positional and not in field order: searchInteractor comes second,
            // and mitaBexEventInteractor comes before mitaBexInteractor. This list must follow the
            // SearchResultsViewModel constructor exactly.
            return SearchResultsViewModel(
                    analytics,
                    searchInteractor,
                    schedulersFactory,
                    itemConverter,
                    accountInteractor,
                    accountStorage,
                    favoritesInteractor,
                    mitaBexEventInteractor,
                    mitaBexInteractor,
                    typedErrorThrowableConverter,
                    adfoxLoader,
                    features,
                    crashReporter
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")

    }
}
