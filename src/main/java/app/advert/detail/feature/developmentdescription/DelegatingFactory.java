/*
 * Dagger factory that creates a new DevelopmentDescriptionDelegate on each get() call around the
 * DevelopmentDescriptionPresenter provided by the held Provider.
 */
package app.advert.detail.feature.developmentdescription;

import app.feature.group0.eighth.DevelopmentDescriptionDelegate;
import app.feature.group0.eighth.DevelopmentDescriptionPresenter;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DelegatingFactory implements Factory<DevelopmentDescriptionDelegate> {
  public final Provider<DevelopmentDescriptionPresenter> delegate;

  public DelegatingFactory(Provider<DevelopmentDescriptionPresenter> delegate) {
    this.delegate = delegate;
  }

  @Override
  public DevelopmentDescriptionDelegate get() {
    // delegate.get() is called exactly once per get(), so whether two delegates share one
    // presenter depends on that Provider.
    return new DevelopmentDescriptionDelegate(delegate.get());
  }
}
