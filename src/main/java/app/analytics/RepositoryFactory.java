/*
 * Dagger factory that builds a new EventLogger on each get() from the scheduler settings, the
 * account interactor and the TalvotroApi client.
 */
package app.analytics;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.account.AccountInteractor;

import app.ui.res.b0;

import ru.talvotro.api.TalvotroApi;

public final class RepositoryFactory implements Factory {
  public final Provider<b0> settingsProvider;
  public final Provider<AccountInteractor> accountSessionProvider;
  public final Provider<TalvotroApi> apiProvider;

  public RepositoryFactory(Provider<b0> settingsProvider, Provider<AccountInteractor> accountSessionProvider, Provider<TalvotroApi> apiProvider) {
    this.settingsProvider = settingsProvider;
    this.accountSessionProvider = accountSessionProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public Object get() {
    // The b0 value is cast to app.ui.res.Schedulers, so get() throws ClassCastException if the
    // supplied object is not a Schedulers.
    return new EventLogger((app.ui.res.Schedulers) settingsProvider.get(), accountSessionProvider.get(), apiProvider.get());
  }
}
