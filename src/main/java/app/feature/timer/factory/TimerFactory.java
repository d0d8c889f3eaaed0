package app.feature.timer.factory;

import app.choice.ChoicePresenter;
import javax.inject.Provider;

public final class TimerFactory implements q1.c.b {
  public final SortingModule module;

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
    p1.i.a.c.f.l.r.b.b(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
