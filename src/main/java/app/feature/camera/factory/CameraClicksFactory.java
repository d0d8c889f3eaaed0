package app.feature.camera.factory;

import app.choice.ChoicePresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.reflect.KClass;

public final class CameraClicksFactory implements Factory {
  public final PublishedModule module;

  public final Provider<p1.c.a.a0.v0.a<KClass<?>>> providerProvider;

  public CameraClicksFactory(
      PublishedModule module,
      Provider<p1.c.a.a0.v0.a<KClass<?>>> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  /**
   * The click source from providerProvider is fetched per call. providePublishedPresenter's result
   * is typed ChoicePresenter and returned unchanged after b.
   */
  @Override
  public Object get() {
    ChoicePresenter presenter = module.providePublishedPresenter(providerProvider.get());
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
