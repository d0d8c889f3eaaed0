/*
 * Assembles this package's SavedSearchViewModelFactory from twelve dependencies, each held as its
 * own Provider and resolved only when get() runs. Two are narrowed by cast from their declared
 * provider types: the b0 value to app.ui.res.Schedulers and the p1.c.a.f value to
 * app.AppNavigator. The bindings behind those providers must therefore supply objects of those
 * types. Each get() fetches all twelve again and returns a new factory; ViewModelFactoryProvider
 * takes a Provider of this same type.
 */
package app.feature.module;

import javax.inject.Provider;

import app.ads.adfox.AdBlockSource;
import app.crashreport.CrashReporter;
import app.favorites.FavoritesBridge;
import app.savedsearch.main.SavedSearchInteractor;
import app.search.SearchContract;
import app.search.SearchListener;
import app.mitabex.MitaBexEvents;
import app.mitabex.MitaBexRepository;

import dagger.internal.Factory;

import app.ui.res.b0;

import ru.talvotro.api.error.TypedErrorThrowableConverter;

public final class ScreenFactoryProviderS implements Factory {

    /**
     * Declared as p1.c.a.i.a and passed as the first constructor argument under the name
     * appConfig.
     */
    public final Provider<p1.c.a.i.a> appConfigProvider;
    /**
     * Declared with type b0, but its value is cast to app.ui.res.Schedulers in get().
     */
    public final Provider<b0> schedulersProvider;
    public final Provider<SearchListener> searchListenerProvider;
    public final Provider<SearchContract> searchContractProvider;
    public final Provider<SavedSearchInteractor> savedSearchInteractorProvider;
    public final Provider<FavoritesBridge> favoritesBridgeProvider;
    public final Provider<TypedErrorThrowableConverter> typedErrorConverterProvider;
    public final Provider<MitaBexRepository> mitaBexRepositoryProvider;
    public final Provider<MitaBexEvents> mitaBexEventsProvider;
    public final Provider<AdBlockSource> adBlockSourceProvider;
    /**
     * Declared with type p1.c.a.f, but its value is cast to app.AppNavigator in get().
     */
    public final Provider<p1.c.a.f> appNavigatorProvider;
    public final Provider<CrashReporter> crashReporterProvider;

    public ScreenFactoryProviderS(Provider<p1.c.a.i.a> appConfigProvider, Provider<b0> schedulersProvider, Provider<SearchListener> searchListenerProvider, Provider<SearchContract> searchContractProvider, Provider<SavedSearchInteractor> savedSearchInteractorProvider, Provider<FavoritesBridge> favoritesBridgeProvider, Provider<TypedErrorThrowableConverter> typedErrorConverterProvider, Provider<MitaBexRepository> mitaBexRepositoryProvider, Provider<MitaBexEvents> mitaBexEventsProvider, Provider<AdBlockSource> adBlockSourceProvider, Provider<p1.c.a.f> appNavigatorProvider, Provider<CrashReporter> crashReporterProvider) {
        this.appConfigProvider = appConfigProvider;
        this.schedulersProvider = schedulersProvider;
        this.searchListenerProvider = searchListenerProvider;
        this.searchContractProvider = searchContractProvider;
        this.savedSearchInteractorProvider = savedSearchInteractorProvider;
        this.favoritesBridgeProvider = favoritesBridgeProvider;
        this.typedErrorConverterProvider = typedErrorConverterProvider;
        this.mitaBexRepositoryProvider = mitaBexRepositoryProvider;
        this.mitaBexEventsProvider = mitaBexEventsProvider;
        this.adBlockSourceProvider = adBlockSourceProvider;
        this.appNavigatorProvider = appNavigatorProvider;
        this.crashReporterProvider = crashReporterProvider;
    }

    @Override
    public Object get() {
        // Providers are resolved in field order; if one throws, the ones after it are never
        // called.
        p1.c.a.i.a appConfig = appConfigProvider.get();
        // Throws ClassCastException if the supplied b0 is not an app.ui.res.Schedulers.
        app.ui.res.Schedulers schedulers = (app.ui.res.Schedulers) schedulersProvider.get();
        SearchListener searchListener = searchListenerProvider.get();
        SearchContract searchContract = searchContractProvider.get();
        SavedSearchInteractor savedSearchInteractor = savedSearchInteractorProvider.get();
        FavoritesBridge favoritesBridge = favoritesBridgeProvider.get();
        TypedErrorThrowableConverter typedErrorConverter = typedErrorConverterProvider.get();
        MitaBexRepository mitaBexRepository = mitaBexRepositoryProvider.get();
        MitaBexEvents mitaBexEvents = mitaBexEventsProvider.get();
        AdBlockSource adBlockSource = adBlockSourceProvider.get();
        // Same narrowing as above, here to app.AppNavigator; any other p1.c.a.f implementation
        // fails on this line.
        app.AppNavigator appNavigator = (app.AppNavigator) appNavigatorProvider.get();
        CrashReporter crashReporter = crashReporterProvider.get();

        // The values are passed without null checks, in the order they were fetched.
        return new SavedSearchViewModelFactory(
                appConfig,
                schedulers,
                searchListener,
                searchContract,
                savedSearchInteractor,
                favoritesBridge,
                typedErrorConverter,
                mitaBexRepository,
                mitaBexEvents,
                adBlockSource,
                appNavigator,
                crashReporter
        );
    }
}
