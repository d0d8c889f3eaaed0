/*
 * Creates a new AppContextProvider from the module's activity on every get(). No instance is kept
 * between calls.
 */
package app.di.module;

import app.context.AppContextProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModelProvider implements Factory {
  public final FeatureModule module;

  public ModelProvider(FeatureModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
      FeatureModule module = this.module;
      // The activity object itself is passed in, so this value should not outlive the activity
      // held by the module.
      AppContextProvider provideAppSettings =
              new AppContextProvider(module.activity);
      Preconditions.checkNotNull(provideAppSettings, "Cannot return null from a non-@Nullable @Provides method");
    return provideAppSettings;
  }
}
