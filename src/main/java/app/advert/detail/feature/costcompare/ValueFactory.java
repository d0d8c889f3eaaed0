/*
 * Dagger factory that makes a PriceChartBinder with its no-argument constructor and then fills its
 * disclaimerClickAction field.
 */
package app.advert.detail.feature.costcompare;

import app.feature.costcompare.PriceChartBinder;

import javax.inject.Provider;

import dagger.internal.Factory;
import kotlin.Unit;

public final class ValueFactory implements Factory<PriceChartBinder> {
  public final Provider<p1.c.a.a0.v0.a<Unit>> delegate;

  public ValueFactory(Provider<p1.c.a.a0.v0.a<Unit>> delegate) {
    this.delegate = delegate;
  }

  @Override
  public PriceChartBinder get() {
    PriceChartBinder instance = new PriceChartBinder();
    // The binder's constructor runs before this assignment, so it cannot use the action; each
    // binder gets the delegate's value at creation time.
    instance.disclaimerClickAction = delegate.get();
    return instance;
  }
}
