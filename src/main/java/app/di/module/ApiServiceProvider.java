/*
 * Produces an ItemSource through the module's provideItemSource, fed with an API client, a
 * scheduler value and a header interceptor. Each is taken from its own provider on every get(),
 * and a null result from the module raises NullPointerException.
 */
package app.di.module;

import javax.inject.Provider;

import advert.detail.ItemSource;
import app.network.headers.HeaderInterceptor;
import app.ui.res.b0;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.talvotro.api.TalvotroApi;

public final class ApiServiceProvider implements Factory {
  public final FeatureModule module;

  public final Provider<TalvotroApi> apiProvider;

  public final Provider<b0> configProvider;

  public final Provider<HeaderInterceptor> httpProvider;


  public ApiServiceProvider(
      FeatureModule module,
      Provider<TalvotroApi> apiProvider,
      Provider<b0> configProvider,
      Provider<HeaderInterceptor> httpProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.configProvider = configProvider;
    this.httpProvider = httpProvider;
  }

  @Override
  public Object get() {
      // The arguments are fetched in the order api, config, interceptor. The config value is cast
      // to app.ui.res.Schedulers, so anything else fails with ClassCastException before the module
      // is called.
      ItemSource itemSource = module.provideItemSource(apiProvider.get(), (app.ui.res.Schedulers) configProvider.get(), httpProvider.get());
      Preconditions.checkNotNull(itemSource, "Cannot return null from a non-@Nullable @Provides method");
     return itemSource;
  }
}
