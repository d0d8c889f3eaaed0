package app.di.module;

import app.context.AppContextHolder;
import q1.c.b;

public final class LocalStoreProvider implements b {
  public final FeatureModule module;

  public LocalStoreProvider(FeatureModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
      // Each call builds a new AppContextHolder from module.activity; the activity is passed to
      // the constructor without any check here.
      FeatureModule module = this.module;
      AppContextHolder provideAppConfig
              = new AppContextHolder(
              module.activity);
      p1.i.a.c.f.l.r.b.b(provideAppConfig, "Cannot return null from a non-@Nullable @Provides method");
    return provideAppConfig;
  }
}
