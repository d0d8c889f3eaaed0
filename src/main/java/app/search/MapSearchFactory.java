/*
 * Dagger factory that builds a new ItemSummaryMapper on every get() from an AccountInteractor and
 * a p1.c.a.f value; nothing is cached.
 */
package app.search;

import app.account.AccountInteractor;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MapSearchFactory implements Factory {
  public final Provider<AccountInteractor> configProvider;

  public final Provider<p1.c.a.f> routerProvider;

  public MapSearchFactory(Provider<AccountInteractor> configProvider,
      Provider<p1.c.a.f> routerProvider) {
    this.configProvider = configProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public Object get() {
    // The p1.c.a.f value must really be an app.Features, or this cast throws ClassCastException
    // when get() runs.
    return new ItemSummaryMapper(configProvider.get(), (app.Features) routerProvider.get());
  }
}
