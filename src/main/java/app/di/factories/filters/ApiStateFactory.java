/*
 * Dagger factory that builds a new DefaultSearchDependencies on every get call from the
 * TalvotroApi and b0 providers.
 */
package app.di.factories.filters;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.ui.res.b0;

import ru.talvotro.api.TalvotroApi;

public final class ApiStateFactory implements Factory<DefaultSearchDependencies> {
  public final Provider<TalvotroApi> apiProvider;
  public final Provider<b0> settingsProvider;

  public ApiStateFactory(
      Provider<TalvotroApi> inProvider, Provider<b0> inProvider2) {
    apiProvider = inProvider;
    settingsProvider = inProvider2;
  }

  /**
   * Both providers are queried at call time, api first and b0 second, matching the constructor's
   * parameter order.
   */
  @Override public DefaultSearchDependencies get() {
    return new DefaultSearchDependencies(
        apiProvider.get(), settingsProvider.get());
  }
}
