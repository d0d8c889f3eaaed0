/*
 * Each get takes a MetroPresenter from the injected provider and wraps it in a new MetroDelegate.
 */
package app.di.station;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WrapperFactory implements Factory {
  public final Provider<MetroPresenter> provider;

  public WrapperFactory(Provider<MetroPresenter> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    MetroPresenter presenter = provider.get();
    return new MetroDelegate(presenter);
  }
}
