/*
 * Provides the Dagger bindings for an advert screen tied to one AppCompatActivity: the remote item
 * source, the advert converter, a dialog creator with its named dismiss consumer, and the
 * ViewModelFactory that assembles AdvertViewModel. The bindings feed each other: the ItemSource
 * and AdvertConverter made here go into provideViewModelFactory, whose result goes into
 * provideItemViewModel. No method carries a scope annotation, so Dagger calls each one again for
 * every request. The view model still persists, because ViewModelProviders hands back the instance
 * it already stores for the activity.
 */
package app.di.module

import app.account.AccountInteractor
import app.account.AccountStorage
import app.account.AuthRetrier
import app.ads.adfox.AdBlockSource
import advert.detail.ItemRemoteSource
import advert.detail.ItemSource
import ru.talvotro.advert.advert.AdvertViewModel
import app.enummap.item.AdvertConverter
import app.enummap.item.ItemFeedBuilder
import app.context.ContextHolder
import app.context.ContextProvider
import app.crashreport.CrashReporter
import app.favorites.FavoritesBridge
import app.network.headers.HeaderInterceptor
import app.preferences.AppPreferences
import app.ui.DialogCreator
import app.ui.DialogFactory
import app.mitabex.MitaBexRepository
import dagger.Module
import dagger.Provides
import javax.inject.Named
import androidx.lifecycle.ViewModelProviders
import app.AppNavigator
import com.platform.android.analytics.AnalyticsTracker
import app.ui.res.Schedulers
import p1.c.a.a0.v0.DismissConsumer
import ru.talvotro.api.TalvotroApi
import ru.talvotro.api.error.TypedErrorThrowableConverter

@Module
class FeatureModule(@JvmField val activity: androidx.appcompat.app.AppCompatActivity) {

    /**
     * Repeated calls for the same activity return the stored AdvertViewModel, so the freshly built
     * factory is only used when no instance exists yet.
     */
    @Provides
    fun provideItemViewModel(factory: ViewModelFactory): AdvertViewModel {
        // The factory passed here creates AdvertViewModel; its a method throws for any class it does
        // not support.
        return ViewModelProviders.of(activity, factory).get(AdvertViewModel::class.java)
    }

    /**
     * Binds ItemSource to ItemRemoteSource, which takes the API, the schedulers and the header
     * interceptor from elsewhere in the graph.
     */
    @Provides
    fun provideItemSource(
        api: TalvotroApi,
        schedulersFactory: Schedulers,
        headersInterceptor: HeaderInterceptor
    ): ItemSource {
        return ItemRemoteSource(
            api = api,
            schedulers = schedulersFactory,
            headersInterceptor = headersInterceptor
        )
    }

    /**
     * AdvertConverter is implemented by ItemFeedBuilder; the ContextHolder goes in as its title
     * text provider and the ContextProvider as its color provider.
     */
    @Provides
    fun provideAdvertConverter(
        textProvider: ContextHolder,
        colorProvider: ContextProvider,
        accountInteractor: AccountInteractor,
        features: AppNavigator
    ): AdvertConverter {
        return ItemFeedBuilder(
            titleTextProvider = textProvider,
            colorProvider = colorProvider,
            accountInteractor = accountInteractor,
            features = features
        )
    }

    @Provides
    @Named("dismiss_consumer")
    fun provideDismissConsumer(): DismissConsumer<Unit> {
        // Because the method is unscoped, each request gets a new consumer.
        return DismissConsumer()
    }

    /**
     * DialogFactory gets the activity as its host, along with the named consumer.
     */
    @Provides
    fun provideDialogCreator(@Named("dismiss_consumer") dismissConsumer: DismissConsumer<Unit>): DialogCreator {
        return DialogFactory(
            activity = activity,
            dismissConsumer = dismissConsumer
        )
    }

    /**
     * Collects every AdvertViewModel dependency; ItemSource and AdvertConverter resolve to the two
     * providers above.
     */
    @Provides
    fun provideViewModelFactory(
        preferences: AppPreferences,
        schedulersFactory: Schedulers,
        repository: ItemSource,
        typedErrorThrowableConverter: TypedErrorThrowableConverter,
        advertConverter: AdvertConverter,
        favoritesInteractor: FavoritesBridge,
        accountInteractor: AccountInteractor,
        accountStorage: AccountStorage,
        sessionRefreshInteractor: AuthRetrier,
        mitaBexInteractor: MitaBexRepository,
        analytics: AnalyticsTracker,
        features: AppNavigator,
        textProvider: ContextHolder,
        adfoxLoader: AdBlockSource,
        crashReporter: CrashReporter
    ): ViewModelFactory {
        // The arguments are named, so the parameter renames (schedulersFactory to schedulers,
        // typedErrorThrowableConverter to errorConverter) and the swapped order of
        // mitaBexInteractor and sessionRefreshInteractor do not matter.
        return ViewModelFactory(
            preferences = preferences,
            schedulers = schedulersFactory,
            repository = repository,
            errorConverter = typedErrorThrowableConverter,
            advertConverter = advertConverter,
            favoritesInteractor = favoritesInteractor,
            accountInteractor = accountInteractor,
            accountStorage = accountStorage,
            mitaBexInteractor = mitaBexInteractor,
            sessionRefreshInteractor = sessionRefreshInteractor,
            analytics = analytics,
            features = features,
            textProvider = textProvider,
            adfoxLoader = adfoxLoader,
            crashReporter = crashReporter
        )
    }
}
