/*
 * Returns the module's provideDismissConsumer() result on each get(). The module is called again
 * every time, and a null result throws NullPointerException.
 */
package app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlin.Unit;

public final class ComponentLinkProvider implements Factory {
  public final FeatureModule module;

  public ComponentLinkProvider(FeatureModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
      p1.c.a.a0.v0.a<Unit> dismissConsumer = this.module.provideDismissConsumer();
      Preconditions.checkNotNull(dismissConsumer, "Cannot return null from a non-@Nullable @Provides method");
      return dismissConsumer;
  }
}
