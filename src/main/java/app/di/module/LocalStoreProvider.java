/*
 * Builds a new AppContextHolder around the module's activity on every get(), passing the activity
 * itself rather than its application context.
 */
package app.di.module;

import app.context.AppContextHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalStoreProvider implements Factory {
  public final FeatureModule module;

  public LocalStoreProvider(FeatureModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
      FeatureModule module = this.module;
      AppContextHolder provideAppConfig
              = new AppContextHolder(
              module.activity);
      // The holder is always freshly constructed, so each injection site gets its own
      // AppContextHolder.
      Preconditions.checkNotNull(provideAppConfig, "Cannot return null from a non-@Nullable @Provides method");
    return provideAppConfig;
  }
}
