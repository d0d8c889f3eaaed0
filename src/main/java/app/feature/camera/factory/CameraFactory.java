package app.feature.camera.factory;

import app.choice.ChoicePresenter;
import javax.inject.Provider;

public final class CameraFactory implements q1.c.b {
  public final PublishedModule module;

  public final Provider<ChoicePresenter> providerProvider;

  public CameraFactory(
      PublishedModule module, Provider<ChoicePresenter> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  /**
   * Nothing is cached. Every call runs providePublishedDelegate on a presenter newly taken from
   * providerProvider.
   */
  @Override
  public Object get() {
    p1.c.c.c.b result = module.providePublishedDelegate(providerProvider.get());
    p1.i.a.c.f.l.r.b.b(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
