/*
 * Builds an AdvertConverter through the module's provideAdvertConverter from four provided values.
 * The field names do not match what the fields supply: repositoryProvider gives a ContextHolder,
 * cacheProvider a ContextProvider, analyticsProvider an AccountInteractor and settingsProvider a
 * p1.c.a.f value.
 */
package app.di.module;

import javax.inject.Provider;

import app.account.AccountInteractor;
import app.context.ContextHolder;
import app.context.ContextProvider;
import app.enummap.item.AdvertConverter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceProvider implements Factory {
  public final FeatureModule module;

  public final Provider<ContextHolder> repositoryProvider;

  public final Provider<ContextProvider> cacheProvider;

  public final Provider<AccountInteractor> analyticsProvider;

  public final Provider<p1.c.a.f> settingsProvider;

  public ServiceProvider(
      FeatureModule module,
      Provider<ContextHolder> repositoryProvider,
      Provider<ContextProvider> cacheProvider,
      Provider<AccountInteractor> analyticsProvider,
      Provider<p1.c.a.f> settingsProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.cacheProvider = cacheProvider;
    this.analyticsProvider = analyticsProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public Object get() {
      // The providers are read left to right, so a throwing provider stops the later ones. The
      // last value is cast to app.AppNavigator and throws ClassCastException if it is not one, and
      // a null converter fails the check below.
      AdvertConverter provideAdvertRepository = module.provideAdvertConverter(repositoryProvider.get(), cacheProvider.get(), analyticsProvider.get(), (app.AppNavigator) settingsProvider.get());
      Preconditions.checkNotNull(provideAdvertRepository, "Cannot return null from a non-@Nullable @Provides method");
    return provideAdvertRepository;
  }
}
