/*
 * Builds a FavouritesViewModelFactory from eleven dependencies, each taken from its own provider
 * on every get(). Several field names don't match what they supply. screenStoreProvider gives the
 * ResourceProvider, resourcesProvider the FavoritesBridge and coreServiceProvider the
 * AccountInteractor. settingsProvider gives the SearchItemMapper, executorProvider the
 * MitaBexEvents, dispatcherProvider the MitaBexRepository and cacheProvider the CrashReporter. The
 * locals in get() carry the real types, so when editing, follow the types and not the field names.
 */
package app.di.providers4;

import javax.inject.Provider;

import app.account.AccountInteractor;
import app.crashreport.CrashReporter;
import app.favorites.FavoritesBridge;
import app.favorites.SearchItemMapper;
import app.ui.resources.ResourceProvider;
import app.mitabex.MitaBexEvents;
import app.mitabex.MitaBexRepository;

import dagger.internal.Factory;

import ru.talvotro.api.error.TypedErrorThrowableConverter;

public final class AppStateFactory implements Factory {
  public final Provider<ResourceProvider> screenStoreProvider;

  public final Provider<p1.c.a.f> routerProvider;

  public final Provider<p1.c.a.i.a> navigationProvider;

  public final Provider<p1.c.a.a0.b0> repositoryProvider;

  public final Provider<FavoritesBridge> resourcesProvider;

  public final Provider<AccountInteractor> coreServiceProvider;

  public final Provider<SearchItemMapper> settingsProvider;

  public final Provider<MitaBexEvents> executorProvider;

  public final Provider<MitaBexRepository> dispatcherProvider;

  public final Provider<TypedErrorThrowableConverter> errorConverterProvider;

  public final Provider<CrashReporter> cacheProvider;

  /**
   * Each provider is stored as given. A null provider only fails, with NullPointerException, at
   * the first get() that calls it.
   */
  public AppStateFactory(Provider<ResourceProvider> screenStoreProvider,
      Provider<p1.c.a.f> routerProvider, Provider<p1.c.a.i.a> navigationProvider,
      Provider<p1.c.a.a0.b0> repositoryProvider, Provider<FavoritesBridge> resourcesProvider,
      Provider<AccountInteractor> coreServiceProvider, Provider<SearchItemMapper> settingsProvider,
      Provider<MitaBexEvents> executorProvider,
      Provider<MitaBexRepository> dispatcherProvider,
      Provider<TypedErrorThrowableConverter> errorConverterProvider,
      Provider<CrashReporter> cacheProvider) {
    this.screenStoreProvider = screenStoreProvider;
    this.routerProvider = routerProvider;
    this.navigationProvider = navigationProvider;
    this.repositoryProvider = repositoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.coreServiceProvider = coreServiceProvider;
    this.settingsProvider = settingsProvider;
    this.executorProvider = executorProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.errorConverterProvider = errorConverterProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public Object get() {
    // Providers are asked once per call, in constructor order. If one throws, the later ones are
    // not asked and no factory is built.
    ResourceProvider resourceProvider = screenStoreProvider.get();
    p1.c.a.f router = routerProvider.get();
    p1.c.a.i.a navigation = navigationProvider.get();
    p1.c.a.a0.b0 repository = repositoryProvider.get();
    FavoritesBridge favoritesBridge = resourcesProvider.get();
    AccountInteractor accountInteractor = coreServiceProvider.get();
    SearchItemMapper searchItemMapper = settingsProvider.get();
    MitaBexEvents mitaBexEvents = executorProvider.get();
    MitaBexRepository mitaBexRepository = dispatcherProvider.get();
    TypedErrorThrowableConverter converter = errorConverterProvider.get();
    CrashReporter crashReporter = cacheProvider.get();
    // Arguments go to the constructor in the same order they were fetched. A new
    // FavouritesViewModelFactory is returned on every call, and nothing is cached here.
    return new FavouritesViewModelFactory(resourceProvider, router, navigation, repository, favoritesBridge, accountInteractor, searchItemMapper, mitaBexEvents, mitaBexRepository, converter, crashReporter);
  }
}
