/*
 * Dagger factory that creates a new SearchRepositoryImpl on each get() from the TalvotroApi client
 * and a scheduler source.
 */
package app.search;

import ru.talvotro.api.TalvotroApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchRepositoryFactory implements Factory {
  public final Provider<TalvotroApi> apiProvider;

  public final Provider<p1.c.a.a0.b0> mapStateProvider;

  public SearchRepositoryFactory(Provider<TalvotroApi> apiProvider,
      Provider<p1.c.a.a0.b0> mapStateProvider) {
    this.apiProvider = apiProvider;
    this.mapStateProvider = mapStateProvider;
  }

  @Override
  public Object get() {
    // As in SearchPresenterFactory, the p1.c.a.a0.b0 value is cast to app.ui.res.Schedulers and
    // throws ClassCastException if it is not one.
    return new SearchRepositoryImpl(apiProvider.get(), (app.ui.res.Schedulers) mapStateProvider.get());
  }
}
