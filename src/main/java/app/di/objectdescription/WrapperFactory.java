/*
 * Each get asks the injected provider for an ObjectDescriptionPresenter and wraps it in a new
 * ObjectDescriptionDelegate.
 */
package app.di.objectdescription;

import javax.inject.Provider;

import app.di.wrap4.ObjectDescriptionDelegate;
import app.di.wrap4.ObjectDescriptionPresenter;

import dagger.internal.Factory;

public final class WrapperFactory implements Factory {
  public final Provider<ObjectDescriptionPresenter> provider;

  public WrapperFactory(Provider<ObjectDescriptionPresenter> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    // The provider passed in decides whether delegates share one presenter; this factory keeps no
    // presenter of its own.
    ObjectDescriptionPresenter presenter = provider.get();
    return new ObjectDescriptionDelegate(presenter);
  }
}
