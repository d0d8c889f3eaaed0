/*
 * Builds FavoritesViewModel for a ViewModelProvider from the dependencies injected into this
 * factory, and rejects any other class. Each create call makes a new instance. The
 * ViewModelProvider that caches it per owner decides how often create runs.
 */
package app.di.providers4

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.account.AccountInteractor
import app.AppNavigator
import com.platform.android.analytics.AnalyticsTracker
import app.crashreport.CrashReporter
import app.favorites.FavoritesBridge
import app.favorites.FavoritesViewModel
import app.favorites.SearchItemMapper
import app.ui.res.Schedulers
import app.ui.resources.ResourceProvider
import app.mitabex.MitaBexEvents
import app.mitabex.MitaBexRepository
import javax.inject.Inject
import ru.talvotro.api.error.TypedErrorThrowableConverter

class FavouritesViewModelFactory @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val features: p1.c.a.f,
    private val analytics: p1.c.a.i.a,
    private val schedulersFactory: p1.c.a.a0.b0,
    private val favoritesInteractor: FavoritesBridge,
    private val accountInteractor: AccountInteractor,
    private val itemConverter: SearchItemMapper,
    private val mitaBexEventInteractor: MitaBexEvents,
    private val mitaBexInteractor: MitaBexRepository,
    private val typedErrorThrowableConverter: TypedErrorThrowableConverter,
    private val crashReporter: CrashReporter
) : ViewModelProvider.Factory {


    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts FavoritesViewModel and its supertypes; for example,
        // ViewModel::class.java passes, while a subclass of FavoritesViewModel fails because the
        // built instance is not one.
        if (modelClass.isAssignableFrom(FavoritesViewModel::class.java)) {
            // The unchecked cast holds because the check above proved that T is FavoritesViewModel
            // or a supertype of it.
            @Suppress("UNCHECKED_CAST")
            return FavoritesViewModel(
                resourceProvider = resourceProvider,
                analytics = analytics,
                schedulers = schedulersFactory,
                favoritesInteractor = favoritesInteractor,
                accountInteractor = accountInteractor,
                itemConverter = itemConverter,
                mitaBexEventInteractor = mitaBexEventInteractor,
                mitaBexInteractor = mitaBexInteractor,
                typedErrorThrowableConverter = typedErrorThrowableConverter,
                crashReporter = crashReporter,
                features = features
            ) as T
        }
        // A screen that asks this factory for any other ViewModel fails here when the ViewModel is
        // created.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
