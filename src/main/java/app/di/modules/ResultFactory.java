/*
 * Creates a LaunchCounterInitializer from the app preferences and the navigator. Both providers
 * are asked on every get(), so the factory caches nothing.
 */
package app.di.modules;

import javax.inject.Provider;

import app.AppNavigator;
import app.preferences.AppPreferences;

import dagger.internal.Factory;

public final class ResultFactory implements Factory {
  public final Provider<AppPreferences> storeProvider;

  public final Provider<AppNavigator> routerProvider;

  public ResultFactory(Provider<AppPreferences> storeProvider,
      Provider<AppNavigator> routerProvider) {
    this.storeProvider = storeProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public Object get() {
    // Preferences are fetched before the navigator. If either provider throws, no initializer is
    // built.
    AppPreferences preferences = storeProvider.get();
    AppNavigator router = routerProvider.get();
    return new LaunchCounterInitializer(preferences, router);
  }
}
