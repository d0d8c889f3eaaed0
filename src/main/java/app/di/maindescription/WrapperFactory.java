/*
 * Each get asks the injected provider for a MainDescriptionPresenter and wraps it in a new
 * MainDescriptionDelegate.
 */
package app.di.maindescription;

import javax.inject.Provider;

import app.di.wrap3.MainDescriptionDelegate;
import app.di.wrap3.MainDescriptionPresenter;

import dagger.internal.Factory;

public final class WrapperFactory implements Factory {
  public final Provider<MainDescriptionPresenter> provider;

  public WrapperFactory(Provider<MainDescriptionPresenter> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    // The provider passed in decides whether delegates share one presenter; this factory never
    // caches it.
    MainDescriptionPresenter presenter = provider.get();
    return new MainDescriptionDelegate(presenter);
  }
}
