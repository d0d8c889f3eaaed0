/*
 * Dagger factory returning FlagsModule.providePhotosChanges on each get call, or throwing a
 * NullPointerException if the module returns null.
 */
package app.filters.flags.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FlagThirdValueFactory implements Factory {
  public final FlagsModule module;

  public FlagThirdValueFactory(FlagsModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    p1.c.a.a0.v0.a<Boolean> result = module.providePhotosChanges();
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
