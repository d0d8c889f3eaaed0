/*
 * Creates a new ApiStaticPageRepository on each get(), pulling the API client and schedulers from
 * their providers at that moment and passing them in the repository constructor's order.
 */
package app.staticpage;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.ui.res.Schedulers;

import ru.talvotro.api.TalvotroApi;

public final class StaticPageServiceFactory implements Factory<ApiStaticPageRepository> {
  public final Provider<TalvotroApi> apiProvider;

  public final Provider<Schedulers> settingsProvider;

  public StaticPageServiceFactory(Provider<TalvotroApi> apiProvider,
      Provider<Schedulers> settingsProvider) {
    this.apiProvider = apiProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ApiStaticPageRepository get() {
    return new ApiStaticPageRepository(apiProvider.get(), settingsProvider.get());
  }
}
