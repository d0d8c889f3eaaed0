package app.choice.housetype.di;

import app.choice.ChoicePresenter;
import javax.inject.Provider;

public final class SessionFactory implements q1.c.b {
  public final HouseTypeChoiceModule module;

  public final Provider<ChoicePresenter> providerProvider;

  public SessionFactory(
      HouseTypeChoiceModule module, Provider<ChoicePresenter> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  /**
   * Nothing is stored between calls. Every get() takes a new presenter from providerProvider and
   * rebuilds the result through the module.
   */
  @Override
  public Object get() {
    p1.c.c.c.b result = module.createHouseTypeBinder(providerProvider.get());
    p1.i.a.c.f.l.r.b.b(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
