/*
 * Dagger factory that creates a CostComparePresenterImpl with its no-argument constructor and then
 * injects openCompareStats.
 */
package app.advert.detail.feature.comparestats;

import app.feature.group0.fifth.CostComparePresenterImpl;

import javax.inject.Provider;

import dagger.internal.Factory;
import kotlin.Unit;

public final class ValueFactory implements Factory<CostComparePresenterImpl> {
  public final Provider<p1.c.a.a0.v0.a<Unit>> delegate;

  public ValueFactory(Provider<p1.c.a.a0.v0.a<Unit>> delegate) {
    this.delegate = delegate;
  }

  @Override
  public CostComparePresenterImpl get() {
    CostComparePresenterImpl instance = new CostComparePresenterImpl();
    // The field is set only after the constructor has run, so constructor code sees it unset; the
    // delegate is queried once per presenter.
    instance.openCompareStats = delegate.get();
    return instance;
  }
}
