/*
 * Dagger factory that builds a new AppIntentFactory on each get. It pulls one Context and one
 * AppNavigator from its two providers at call time, not at construction.
 */
package app.di;

import android.content.Context;

import javax.inject.Provider;

import app.AppNavigator;

import dagger.internal.Factory;

public final class ServiceFactory implements Factory {
  public final Provider<Context> contextProvider;

  public final Provider<AppNavigator> componentProvider;

  public ServiceFactory(Provider<Context> contextProvider,
      Provider<AppNavigator> componentProvider) {
    this.contextProvider = contextProvider;
    this.componentProvider = componentProvider;
  }

  @Override
  public Object get() {
    // Java evaluates arguments left to right, so the Context provider is asked before the
    // AppNavigator provider.
    return new AppIntentFactory(contextProvider.get(), componentProvider.get());
  }
}
