/*
 * Dagger factory whose get wraps the Routable from its provider in a new LinkIntentResolver,
 * fetching a fresh Routable on every call.
 */
package app.di;

import app.navigation.Routable;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WrapperFactory implements Factory {
  public final Provider<Routable> configProvider;

  public WrapperFactory(Provider<Routable> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public Object get() {
    return new LinkIntentResolver(configProvider.get());
  }
}
