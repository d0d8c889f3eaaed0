/*
 * Dagger factory that assembles a new SearchInteractor on each get(), reading one value from each
 * of its five providers in constructor order. No instance is cached, so two calls yield two
 * interactors, each built from whatever the providers return at that moment.
 */
package app.search;

import app.account.AccountInteractor;
import app.account.AuthRetrier;
import app.mitabex.MitaBexRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchPresenterFactory implements Factory {
  public final Provider<p1.c.a.a0.b0> mapStateProvider;

  public final Provider<AccountInteractor> configProvider;

  public final Provider<AuthRetrier> settingsProvider;

  public final Provider<MitaBexRepository> storageProvider;

  public final Provider<SearchRepository> filtersProvider;

  public SearchPresenterFactory(
      Provider<p1.c.a.a0.b0> mapStateProvider,
      Provider<AccountInteractor> configProvider,
      Provider<AuthRetrier> settingsProvider,
      Provider<MitaBexRepository> storageProvider,
      Provider<SearchRepository> filtersProvider) {
    this.mapStateProvider = mapStateProvider;
    this.configProvider = configProvider;
    this.settingsProvider = settingsProvider;
    this.storageProvider = storageProvider;
    this.filtersProvider = filtersProvider;
  }

  @Override
  public Object get() {
    // mapStateProvider is typed p1.c.a.a0.b0, but its value is cast to app.ui.res.Schedulers; a
    // provider returning another type fails here with ClassCastException, not when the graph is
    // wired.
    return new SearchInteractor((app.ui.res.Schedulers) mapStateProvider.get(), configProvider.get(), settingsProvider.get(), storageProvider.get(), filtersProvider.get());
  }
}
