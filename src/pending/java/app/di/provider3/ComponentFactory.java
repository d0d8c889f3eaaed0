/*
 * Builds a SearchViewModelFactory from thirteen injected providers. Each call to get() asks every
 * provider for a value, in the order the constructor declares them, and passes the results by
 * position. Nothing is cached here, so whether a dependency is shared or created anew depends on
 * each provider.
 */
package app.di.provider3;

import javax.inject.Provider;

import app.account.AccountInteractor;
import app.account.AccountStorage;
import app.ads.adfox.AdBlockSource;
import app.crashreport.CrashReporter;
import app.favorites.FavoritesBridge;
import app.search2.ItemMapper;
import app.search2.SearchListener;
import app.mitabex.MitaBexEvents;
import app.mitabex.MitaBexRepository;
import dagger.internal.Factory;
import ru.talvotro.api.error.TypedErrorThrowableConverter;

public final class ComponentFactory implements Factory<SearchViewModelFactory> {
    public final Provider<p1.c.a.i.a> advertsProvider;
    public final Provider<ItemMapper> appFrameProvider;
    public final Provider<CrashReporter> cacheProvider;
    public final Provider<AccountInteractor> coreProvider;
    public final Provider<TypedErrorThrowableConverter> errorConverterProvider;
    public final Provider<FavoritesBridge> flowProvider;
    public final Provider<p1.c.a.f> navigatorProvider;
    public final Provider<AccountStorage> resourceProvider;
    public final Provider<p1.c.a.a0.b0> routerProvider;
    public final Provider<AdBlockSource> serviceProvider;
    public final Provider<MitaBexRepository> settingsProvider;
    public final Provider<SearchListener> viewProvider;
    public final Provider<MitaBexEvents> widgetProvider;

    /**
     * Parameters are stored under fields of the same name, except for settings and resource, whose
     * field names are swapped; the field types still match their parameters.
     */
    public ComponentFactory(Provider<p1.c.a.i.a> adverts, Provider<p1.c.a.a0.b0> router, Provider<AccountInteractor> core, Provider<AccountStorage> settings, Provider<ItemMapper> appFrame, Provider<SearchListener> view, Provider<FavoritesBridge> flow, Provider<MitaBexRepository> resource, Provider<MitaBexEvents> widget, Provider<TypedErrorThrowableConverter> errorConverter, Provider<AdBlockSource> service, Provider<p1.c.a.f> navigator, Provider<CrashReporter> cache) {
        this.advertsProvider = adverts;
        this.routerProvider = router;
        this.coreProvider = core;
        // The settings parameter, a Provider<AccountStorage>, is stored as resourceProvider, while
        // resource, the MitaBexRepository provider, is stored as settingsProvider.
        this.resourceProvider = settings;
        this.appFrameProvider = appFrame;
        this.viewProvider = view;
        this.flowProvider = flow;
        this.settingsProvider = resource;
        this.widgetProvider = widget;
        this.errorConverterProvider = errorConverter;
        this.serviceProvider = service;
        this.navigatorProvider = navigator;
        this.cacheProvider = cache;
    }

    @Override // javax.inject.Provider
    public SearchViewModelFactory get() {
        // The argument order matches the constructor's parameter order: adverts, router, core,
        // settings, appFrame, view, flow, resource, widget, errorConverter, service, navigator,
        // cache. Providers are called left to right, so an exception from one means the later ones
        // are never called.
        return new SearchViewModelFactory(this.advertsProvider.get(), this.routerProvider.get(), this.coreProvider.get(), this.resourceProvider.get(), this.appFrameProvider.get(), this.viewProvider.get(), this.flowProvider.get(), this.settingsProvider.get(), this.widgetProvider.get(), this.errorConverterProvider.get(), this.serviceProvider.get(), this.navigatorProvider.get(), this.cacheProvider.get());
    }
}
