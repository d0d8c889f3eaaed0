/*
 * Assembles a ViewModelFactory by passing fifteen provided values to the module's
 * provideViewModelFactory. Each get() reads every provider once, left to right, in the same order
 * as the constructor parameters, then rejects a null factory. Two arguments are narrowed by casts,
 * so a mismatched binding fails at the call rather than at construction. The factory it returns is
 * the input RepositoryProvider uses to build an AdvertViewModel.
 */
package app.di.module;

import javax.inject.Provider;

import app.account.AccountInteractor;
import app.account.AccountStorage;
import app.account.AuthRetrier;
import app.ads.adfox.AdBlockSource;
import advert.detail.ItemSource;
import app.context.ContextHolder;
import app.enummap.item.AdvertConverter;
import app.crashreport.CrashReporter;
import app.favorites.FavoritesBridge;
import app.preferences.AppPreferences;
import app.mitabex.MitaBexRepository;
import app.ui.res.b0;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.talvotro.api.error.TypedErrorThrowableConverter;

public final class ViewModelProvider implements Factory {
  public final FeatureModule module;

  /**
   * Supplies AppPreferences despite the field's name, the same type NetworkComponentProvider
   * returns.
   */
  public final Provider<AppPreferences> networkProvider;

  /**
   * Holds values of type b0 that get() must be able to cast to app.ui.res.Schedulers.
   */
  public final Provider<b0> schedulersProvider;

  public final Provider<ItemSource> itemSourceProvider;

  public final Provider<TypedErrorThrowableConverter> errorConverterProvider;

  public final Provider<AdvertConverter> advertConverterProvider;

  public final Provider<FavoritesBridge> favoritesBridgeProvider;

  public final Provider<AccountInteractor> accountInteractorProvider;

  public final Provider<AccountStorage> accountStorageProvider;

  public final Provider<AuthRetrier> authRetrierProvider;

  public final Provider<MitaBexRepository> mitaBexRepositoryProvider;

  /**
   * Typed p1.c.a.i.a, the type SettingsComponentProvider returns; it is passed to the module
   * unchanged.
   */
  public final Provider<p1.c.a.i.a> analyticsProvider;

  /**
   * Its p1.c.a.f values are cast to app.AppNavigator in get().
   */
  public final Provider<p1.c.a.f> navigatorProvider;

  public final Provider<ContextHolder> contextHolderProvider;

  public final Provider<AdBlockSource> adBlockSourceProvider;

  public final Provider<CrashReporter> crashReporterProvider;

  /**
   * Parameter order matches the argument order in get(), apart from the module. Reordering either
   * one means editing both, because several parameters share a generic Provider type and a swap
   * would still compile where the element types match.
   */
  public ViewModelProvider(
      FeatureModule module,
      Provider<AppPreferences> networkProvider,
      Provider<b0> schedulersProvider,
      Provider<ItemSource> itemSourceProvider,
      Provider<TypedErrorThrowableConverter> errorConverterProvider,
      Provider<AdvertConverter> advertConverterProvider,
      Provider<FavoritesBridge> favoritesBridgeProvider,
      Provider<AccountInteractor> accountInteractorProvider,
      Provider<AccountStorage> accountStorageProvider,
      Provider<AuthRetrier> authRetrierProvider,
      Provider<MitaBexRepository> mitaBexRepositoryProvider,
      Provider<p1.c.a.i.a> analyticsProvider,
      Provider<p1.c.a.f> navigatorProvider,
      Provider<ContextHolder> contextHolderProvider,
      Provider<AdBlockSource> adBlockSourceProvider,
      Provider<CrashReporter> crashReporterProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
    this.schedulersProvider = schedulersProvider;
    this.itemSourceProvider = itemSourceProvider;
    this.errorConverterProvider = errorConverterProvider;
    this.advertConverterProvider = advertConverterProvider;
    this.favoritesBridgeProvider = favoritesBridgeProvider;
    this.accountInteractorProvider = accountInteractorProvider;
    this.accountStorageProvider = accountStorageProvider;
    this.authRetrierProvider = authRetrierProvider;
    this.mitaBexRepositoryProvider = mitaBexRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
    this.contextHolderProvider = contextHolderProvider;
    this.adBlockSourceProvider = adBlockSourceProvider;
    this.crashReporterProvider = crashReporterProvider;
  }

  @Override
  public Object get() {
      // Java evaluates these arguments left to right, so an exception from any provider or cast
      // skips the later providers. The schedulers value must be an app.ui.res.Schedulers and the
      // navigator an app.AppNavigator, or ClassCastException is thrown before the module runs.
      ViewModelFactory provideViewModelFactory = module.provideViewModelFactory(
              networkProvider.get(),
              (app.ui.res.Schedulers) schedulersProvider.get(),
              itemSourceProvider.get(),
              errorConverterProvider.get(),
              advertConverterProvider.get(),
              favoritesBridgeProvider.get(),
              accountInteractorProvider.get(),
              accountStorageProvider.get(),
              authRetrierProvider.get(),
              mitaBexRepositoryProvider.get(),
              analyticsProvider.get(),
              (app.AppNavigator) navigatorProvider.get(),
              contextHolderProvider.get(),
              adBlockSourceProvider.get(),
              crashReporterProvider.get());
      Preconditions.checkNotNull(provideViewModelFactory, "Cannot return null from a non-@Nullable @Provides method");
    return provideViewModelFactory;
  }
}
