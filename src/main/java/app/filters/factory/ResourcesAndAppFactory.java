/*
 * Dagger factory that builds a SuggestedAreaHelperImpl from an AppPreferences value and a
 * Resources value, pulling each from its provider again on every get call.
 */
package app.filters.factory;

import android.content.res.Resources;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.preferences.AppPreferences;

public final class ResourcesAndAppFactory implements Factory {
  public final Provider<AppPreferences> appProvider;

  public final Provider<Resources> resourcesProvider;

  public ResourcesAndAppFactory(Provider<AppPreferences> appProvider,
                                Provider<Resources> resourcesProvider) {
    this.appProvider = appProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public Object get() {
    // A new helper is created on every call, so no instance is shared between callers.
    return new SuggestedAreaHelperImpl(appProvider.get(), resourcesProvider.get());
  }
}
