/*
 * Each get takes a StatsPresenter from the injected provider and wraps it in a new
 * StatsAdapterDelegate.
 */
package app.di.reviews;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ReviewWrapperFactory implements Factory {
  public final Provider<StatsPresenter> provider;

  public ReviewWrapperFactory(Provider<StatsPresenter> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    StatsPresenter presenter = provider.get();
    return new StatsAdapterDelegate(presenter);
  }
}
