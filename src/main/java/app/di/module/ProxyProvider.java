package app.di.module;

import javax.inject.Provider;

import app.ui.DialogCreator;
import q1.c.b;
import kotlin.Unit;

public final class ProxyProvider implements b {
  public final FeatureModule module;

  public final Provider<p1.c.a.a0.v0.a<Unit>> sourceProvider;

  public ProxyProvider(
      FeatureModule module, Provider<p1.c.a.a0.v0.a<Unit>> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public Object get() {
      // sourceProvider is asked on every call, so each DialogCreator gets whatever instance that
      // provider hands out at that moment.
      DialogCreator dialogCreator = module.provideDialogCreator(sourceProvider.get());
      p1.i.a.c.f.l.r.b.b(dialogCreator, "Cannot return null from a non-@Nullable @Provides method");
      return dialogCreator;
  }
}
