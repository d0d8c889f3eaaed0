/*
 * Dagger factory that passes the provider's Unit-typed value to
 * StandardButtonModule.providePresenter and returns the ButtonPresenter, on every get call.
 */
package app.filters.type.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.filters.button.ButtonPresenter;
import kotlin.Unit;

public final class TypeFilterFactory implements Factory {
  public final StandardButtonModule module;

  public final Provider<p1.c.a.a0.v0.a<Unit>> provider;

  public TypeFilterFactory(StandardButtonModule module,
                           Provider<p1.c.a.a0.v0.a<Unit>> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    ButtonPresenter result = module.providePresenter(provider.get());
    // A NullPointerException is thrown if the module returns null, so a missing presenter shows up
    // at injection time.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
