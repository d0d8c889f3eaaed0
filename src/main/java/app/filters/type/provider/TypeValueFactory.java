/*
 * Dagger factory returning StandardButtonModule.provideClicks, which has the same Unit-typed type
 * that TypeFilterFactory takes. Each get calls the module, and a null throws NullPointerException.
 */
package app.filters.type.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlin.Unit;

public final class TypeValueFactory implements Factory {
  public final StandardButtonModule module;

  public TypeValueFactory(StandardButtonModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    p1.c.a.a0.v0.a<Unit> result = module.provideClicks();
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
