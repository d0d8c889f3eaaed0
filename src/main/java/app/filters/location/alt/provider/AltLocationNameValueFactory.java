/*
 * Dagger factory exposing the result of the module's provideTextInputChanges. It calls the module
 * on every get, and a null result throws NullPointerException instead of being returned.
 */
package app.filters.location.alt.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AltLocationNameValueFactory implements Factory {
  public final RemoveWordModule module;

  public AltLocationNameValueFactory(RemoveWordModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    p1.c.a.a0.v0.a<String> result = module.provideTextInputChanges();
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
