package app.choice.material.di;

import app.choice.ChoicePresenter;
import javax.inject.Provider;

public final class NetworkFactory implements q1.c.b {
  public final MaterialChoiceModule module;

  public final Provider<ChoicePresenter> providerProvider;

  public NetworkFactory(
      MaterialChoiceModule module, Provider<ChoicePresenter> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  /**
   * Each call builds a new result from a new presenter. Any sharing of instances must come from
   * providerProvider, not from this class.
   */
  @Override
  public Object get() {
    p1.c.c.c.b result = module.createMaterialBinder(providerProvider.get());
    p1.i.a.c.f.l.r.b.b(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
