/*
 * Supplies a ChoicePresenter by handing a p1.c.a.a0.v0.a from the injected provider to
 * SortingModule.provideSortingPresenter.
 */
package app.feature.timer.factory;

import app.choice.ChoicePresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.reflect.KClass;

public final class TimerClicksFactory implements Factory {
  public final SortingModule module;

  public final Provider<p1.c.a.a0.v0.a<KClass<?>>> providerProvider;

  /**
   * Only stores the module and the provider; the provider is first queried when get() runs.
   */
  public TimerClicksFactory(
      SortingModule module,
      Provider<p1.c.a.a0.v0.a<KClass<?>>> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  /**
   * Every call fetches a new click source and returns the ChoicePresenter that
   * provideSortingPresenter builds from it.
   */
  @Override
  public Object get() {
    ChoicePresenter presenter = module.provideSortingPresenter(providerProvider.get());
    // A null presenter from provideSortingPresenter throws NullPointerException here with the
    // message shown.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
