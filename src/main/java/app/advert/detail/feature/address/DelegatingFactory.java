/*
 * Dagger factory that makes a new AddressAdapter on every get() call, wrapping whichever
 * AddressPresenter the held Provider returns at that moment.
 */
package app.advert.detail.feature.address;

import app.feature.address.AddressAdapter;
import app.feature.address.AddressPresenter;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DelegatingFactory implements Factory<AddressAdapter> {
  public final Provider<AddressPresenter> delegate;

  public DelegatingFactory(Provider<AddressPresenter> delegate) {
    this.delegate = delegate;
  }

  @Override
  public AddressAdapter get() {
    return new AddressAdapter(delegate.get());
  }
}
