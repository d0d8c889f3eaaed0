/*
 * Dagger factory that builds a new CostCompareDelegate on every get() call from the presenter the
 * held Provider supplies.
 */
package app.advert.detail.feature.comparestats;

import app.feature.group0.fifth.CostCompareDelegate;
import app.feature.group0.fifth.CostComparePresenter;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DelegatingFactory implements Factory<CostCompareDelegate> {
  /**
   * Whether presenters are shared between delegates is decided by this Provider, since it is
   * called once per get().
   */
  public final Provider<CostComparePresenter> delegate;

  public DelegatingFactory(Provider<CostComparePresenter> delegate) {
    this.delegate = delegate;
  }

  @Override
  public CostCompareDelegate get() {
    return new CostCompareDelegate(delegate.get());
  }
}
