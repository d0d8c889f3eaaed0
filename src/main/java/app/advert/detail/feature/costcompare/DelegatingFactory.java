/*
 * Dagger factory that makes a new CostCompareAdapter on each get() call, wrapping the
 * CostComparePresenter the held Provider returns.
 */
package app.advert.detail.feature.costcompare;

import app.feature.costcompare.CostCompareAdapter;
import app.feature.costcompare.CostComparePresenter;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DelegatingFactory implements Factory<CostCompareAdapter> {
  public final Provider<CostComparePresenter> delegate;

  public DelegatingFactory(Provider<CostComparePresenter> delegate) {
    this.delegate = delegate;
  }

  @Override
  public CostCompareAdapter get() {
    // One delegate.get() call per adapter.
    return new CostCompareAdapter(delegate.get());
  }
}
