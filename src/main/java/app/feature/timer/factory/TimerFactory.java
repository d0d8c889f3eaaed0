/*
 * Turns a ChoicePresenter into a p1.c.c.c.b through SortingModule.provideSortingDelegate, with the
 * presenter drawn from an injected provider.
 */
package app.feature.timer.factory;

import app.choice.ChoicePresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TimerFactory implements Factory {
  public final SortingModule module;

  /**
   * A Provider rather than a presenter, so the presenter is resolved at each get() and not at
   * construction.
   */
  public final Provider<ChoicePresenter> providerProvider;

  public TimerFactory(
      SortingModule module, Provider<ChoicePresenter> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  /**
   * Nothing is stored. Each get() reaches provideSortingDelegate again with whatever presenter
   * providerProvider yields.
   */
  @Override
  public Object get() {
    p1.c.c.c.b result = module.provideSortingDelegate(providerProvider.get());
    // If provideSortingDelegate returns null, this throws NullPointerException, so callers never
    // receive null.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
