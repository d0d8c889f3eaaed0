package app.di.module;

import app.context.AppContextProvider;
import q1.c.b;

public final class ModelProvider implements b {
  public final FeatureModule module;

  public ModelProvider(FeatureModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
      // A new AppContextProvider per call, built from module.activity as it stands when get()
      // runs.
      FeatureModule module = this.module;
      AppContextProvider provideAppSettings =
              new AppContextProvider(module.activity);
      p1.i.a.c.f.l.r.b.b(provideAppSettings, "Cannot return null from a non-@Nullable @Provides method");
    return provideAppSettings;
  }
}
