/*
 * Each get takes a FooterPresenter from the injected provider and returns a new
 * FooterAdapterDelegate built around it.
 */
package app.di.wrap2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AdapterFactory implements Factory {
  public final Provider<FooterPresenter> provider;

  public AdapterFactory(Provider<FooterPresenter> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    FooterPresenter presenter = provider.get();
    return new FooterAdapterDelegate(presenter);
  }
}
