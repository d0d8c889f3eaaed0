/*
 * Dagger factory that builds a SearchViewModelFactory from nineteen providers. The constructor
 * only stores them, and nothing is resolved until get(), which calls every provider once, in field
 * order, and passes the results positionally to the SearchViewModelFactory constructor. No result
 * is cached, so each get() makes a new SearchViewModelFactory. ViewModelFactory in this package
 * takes a Provider<SearchViewModelFactory>.
 */
package app.search.viewmodel;

import app.account.AccountInteractor;
import app.account.AccountStorage;
import app.ads.adfox.AdBlockSource;
import app.crashreport.CrashReporter;
import app.favorites.FavoritesBridge;
import app.filter.storage.SearchFilterStorage;
import app.filters.ui.SearchFilterMapper;
import app.factories.ChoiceMarker;
import app.factories.ScreenTextProvider;
import app.preferences.AppPreferences;
import app.search.SearchListener;
import app.search.SearchContract;
import app.mitabex.MitaBexEvents;
import app.mitabex.MitaBexRepository;
import ru.talvotro.api.error.TypedErrorThrowableConverter;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchScreenFactory implements Factory {
  /**
   * Each field's declared type, not its name, fixes which argument it feeds; for example,
   * analyticsProvider holds the AccountInteractor and schedulersProvider the value later cast to
   * app.AppNavigator.
   */
  public final Provider<p1.c.a.i.a> routerProvider;

  public final Provider<p1.c.a.a0.x0.a> filtersProvider;

  public final Provider<p1.c.a.a0.b0> mapStateProvider;

  public final Provider<AccountInteractor> analyticsProvider;

  public final Provider<AccountStorage> logProvider;

  public final Provider<AppPreferences> storageProvider;

  public final Provider<SearchFilterStorage> searchProvider;

  public final Provider<ScreenTextProvider> searchFiltersProvider;

  public final Provider<p1.c.a.f> schedulersProvider;

  public final Provider<SearchListener> navigationProvider;

  public final Provider<SearchContract> routerProvider2;

  public final Provider<ChoiceMarker> apiErrorProvider;

  public final Provider<SearchFilterMapper> apiProvider;

  public final Provider<FavoritesBridge> preferencesProvider;

  public final Provider<MitaBexRepository> storageProvider2;

  public final Provider<MitaBexEvents> navigatorProvider;

  public final Provider<TypedErrorThrowableConverter> errorConverterProvider;

  public final Provider<AdBlockSource> toolbarProvider;

  public final Provider<CrashReporter> analyticsProvider2;

  /**
   * Arguments are stored as given; a null provider is not detected here and would only fail with
   * NullPointerException when get() calls it.
   */
  public SearchScreenFactory(Provider<p1.c.a.i.a> routerProvider,
      Provider<p1.c.a.a0.x0.a> filtersProvider, Provider<p1.c.a.a0.b0> mapStateProvider,
      Provider<AccountInteractor> analyticsProvider, Provider<AccountStorage> logProvider,
      Provider<AppPreferences> storageProvider, Provider<SearchFilterStorage> searchProvider,
      Provider<ScreenTextProvider> searchFiltersProvider,
      Provider<p1.c.a.f> schedulersProvider, Provider<SearchListener> navigationProvider,
      Provider<SearchContract> routerProvider2, Provider<ChoiceMarker> apiErrorProvider,
      Provider<SearchFilterMapper> apiProvider, Provider<FavoritesBridge> preferencesProvider,
      Provider<MitaBexRepository> storageProvider2,
      Provider<MitaBexEvents> navigatorProvider,
      Provider<TypedErrorThrowableConverter> errorConverterProvider,
      Provider<AdBlockSource> toolbarProvider, Provider<CrashReporter> analyticsProvider2) {
    this.routerProvider = routerProvider;
    this.filtersProvider = filtersProvider;
    this.mapStateProvider = mapStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.logProvider = logProvider;
    this.storageProvider = storageProvider;
    this.searchProvider = searchProvider;
    this.searchFiltersProvider = searchFiltersProvider;
    this.schedulersProvider = schedulersProvider;
    this.navigationProvider = navigationProvider;
    this.routerProvider2 = routerProvider2;
    this.apiErrorProvider = apiErrorProvider;
    this.apiProvider = apiProvider;
    this.preferencesProvider = preferencesProvider;
    this.storageProvider2 = storageProvider2;
    this.navigatorProvider = navigatorProvider;
    this.errorConverterProvider = errorConverterProvider;
    this.toolbarProvider = toolbarProvider;
    this.analyticsProvider2 = analyticsProvider2;
  }

  @Override
  public Object get() {
    // Two values pass through casts: mapStateProvider's p1.c.a.a0.b0 to app.ui.res.Schedulers and
    // schedulersProvider's p1.c.a.f to app.AppNavigator, and a mismatch throws ClassCastException
    // at this call. Arguments are evaluated left to right, so a provider that throws stops the
    // providers after it from being read.
    return new SearchViewModelFactory(routerProvider.get(), filtersProvider.get(), (app.ui.res.Schedulers) mapStateProvider.get(), analyticsProvider.get(), logProvider.get(), storageProvider.get(), searchProvider.get(), searchFiltersProvider.get(), (app.AppNavigator) schedulersProvider.get(), navigationProvider.get(), routerProvider2.get(), apiErrorProvider.get(), apiProvider.get(), preferencesProvider.get(), storageProvider2.get(), navigatorProvider.get(), errorConverterProvider.get(), toolbarProvider.get(), analyticsProvider2.get());
  }
}
