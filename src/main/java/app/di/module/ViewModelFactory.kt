/*
 * Creates AdvertViewModel on demand for ViewModelProvider. The factory only stores the fifteen
 * dependencies FeatureModule hands it. Whenever the provider has no stored model, create passes
 * those same instances into a new AdvertViewModel. A requested class that AdvertViewModel cannot
 * be assigned to is rejected with IllegalArgumentException.
 */
package app.di.module

import app.account.AccountInteractor
import app.account.AccountStorage
import app.account.AuthRetrier
import app.ads.adfox.AdBlockSource
import advert.detail.ItemSource
import ru.talvotro.advert.advert.AdvertViewModel
import app.enummap.item.AdvertConverter
import app.context.ContextHolder
import app.crashreport.CrashReporter
import app.favorites.FavoritesBridge
import app.preferences.AppPreferences
import app.mitabex.MitaBexRepository
import app.AppNavigator
import com.platform.android.analytics.AnalyticsTracker
import app.ui.res.Schedulers
import ru.talvotro.api.error.TypedErrorThrowableConverter

/**
 * Holds every AdvertViewModel dependency so the view model can be created when first requested.
 */
class ViewModelFactory(
    private val preferences: AppPreferences,
    private val schedulers: Schedulers,
    private val repository: ItemSource,
    private val errorConverter: TypedErrorThrowableConverter,
    private val advertConverter: AdvertConverter,
    private val favoritesInteractor: FavoritesBridge,
    private val accountInteractor: AccountInteractor,
    private val accountStorage: AccountStorage,
    private val mitaBexInteractor: MitaBexRepository,
    private val sessionRefreshInteractor: AuthRetrier,
    private val analytics: AnalyticsTracker,
    private val features: AppNavigator,
    private val textProvider: ContextHolder,
    private val adfoxLoader: AdBlockSource,
    private val crashReporter: CrashReporter
) : androidx.lifecycle.ViewModelProvider.Factory {

    /**
     * isAssignableFrom accepts AdvertViewModel itself or any supertype of it, and either request
     * gets an AdvertViewModel.
     */
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
        // For example, a request for AdvertViewModel::class.java or for ViewModel::class.java
        // passes this check, while a request for an unrelated ViewModel subclass falls through to
        // the exception.
        if (modelClass.isAssignableFrom(AdvertViewModel::class.java)) {
            // The unchecked cast holds because the check above proves AdvertViewModel is a T.
            @Suppress("UNCHECKED_CAST")
            return AdvertViewModel(
                preferences = preferences,
                schedulers = schedulers,
                repository = repository,
                analytics = analytics,
                typedErrorThrowableConverter = errorConverter,
                advertConverter = advertConverter,
                favoritesInteractor = favoritesInteractor,
                accountInteractor = accountInteractor,
                accountStorage = accountStorage,
                mitaBexInteractor = mitaBexInteractor,
                sessionRefreshInteractor = sessionRefreshInteractor,
                features = features,
                textProvider = textProvider,
                adfoxLoader = adfoxLoader,
                crashReporter = crashReporter
            ) as T
        } else {
            // Reached for any class that AdvertViewModel does not extend or implement, so the
            // provider's get call throws instead of returning a model.
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
