/*
 * Dagger factory that passes the ShowOnlyPresenter from its provider to FlagsModule.createDelegate
 * and returns the result.
 */
package app.filters.flags.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.filters.showonly.ShowOnlyPresenter;

public final class FlagResultFactory implements Factory {
  public final FlagsModule module;

  public final Provider<ShowOnlyPresenter> provider;

  public FlagResultFactory(FlagsModule module, Provider<ShowOnlyPresenter> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    // The result type is the same as RoomsResultFactory's; a null from the module throws
    // NullPointerException here rather than reaching injection.
    p1.c.c.c.b result = module.createDelegate(provider.get());
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
