/*
 * Dagger factory that hands the RoomsListPresenter from its provider to
 * RoomsTypeModule.createDelegate and returns the result, once per get.
 */
package app.filters.rooms.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.filters.rooms.RoomsListPresenter;

public final class RoomsResultFactory implements Factory {
  public final RoomsTypeModule module;

  public final Provider<RoomsListPresenter> provider;

  public RoomsResultFactory(RoomsTypeModule module,
                            Provider<RoomsListPresenter> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    p1.c.c.c.b result = module.createDelegate(provider.get());
    // A null result is turned into a NullPointerException with this message.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
