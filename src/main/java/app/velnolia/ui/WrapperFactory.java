/*
 * Each get takes a VelnoLiaPresenter from the injected provider and wraps it in a new
 * VelnoLiaDelegate.
 */
package app.velnolia.ui;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WrapperFactory implements Factory {
  public final Provider<VelnoLiaPresenter> provider;

  public WrapperFactory(Provider<VelnoLiaPresenter> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    VelnoLiaPresenter presenter = provider.get();
    return new VelnoLiaDelegate(presenter);
  }
}
