/*
 * Dagger factory for AddressPresenterImpl with no dependencies: every get() builds a fresh
 * presenter, and SingletonHolder keeps one shared factory.
 */
package app.advert.detail.feature.address;

import app.feature.address.AddressPresenterImpl;

import dagger.internal.Factory;

public final class EmptyFactory implements Factory<AddressPresenterImpl> {
  @Override
  public AddressPresenterImpl get() {
    // return new instance
    return new AddressPresenterImpl();
  }

  public static final class SingletonHolder {
    public static final EmptyFactory INSTANCE = new EmptyFactory();
  }
}
