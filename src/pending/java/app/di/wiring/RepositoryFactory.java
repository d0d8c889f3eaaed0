/*
 * Builds a PreferencesRepository around the AppPreferences from its provider. It creates a new
 * repository on each get() instead of caching one.
 */
package app.di.wiring;

import javax.inject.Provider;

import app.preferences.AppPreferences;

import dagger.internal.Factory;

public final class RepositoryFactory implements Factory {
  public final Provider<AppPreferences> storeProvider;

  public RepositoryFactory(Provider<AppPreferences> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public Object get() {
    AppPreferences preferences = storeProvider.get();
    return new PreferencesRepository(preferences);
  }
}
