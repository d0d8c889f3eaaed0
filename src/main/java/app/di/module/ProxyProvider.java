/*
 * Produces a DialogCreator by handing a value from sourceProvider to the module's
 * provideDialogCreator. Each get() repeats both calls, and a null from the module throws
 * NullPointerException.
 */
package app.di.module;

import javax.inject.Provider;

import app.ui.DialogCreator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlin.Unit;

public final class ProxyProvider implements Factory {
  public final FeatureModule module;

  public final Provider<p1.c.a.a0.v0.a<Unit>> sourceProvider;

  public ProxyProvider(
      FeatureModule module, Provider<p1.c.a.a0.v0.a<Unit>> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public Object get() {
      // sourceProvider is asked first, so an exception from it stops the module from being called.
      DialogCreator dialogCreator = module.provideDialogCreator(sourceProvider.get());
      Preconditions.checkNotNull(dialogCreator, "Cannot return null from a non-@Nullable @Provides method");
      return dialogCreator;
  }
}
