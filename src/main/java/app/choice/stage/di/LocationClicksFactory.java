/*
 * Builds a ChoicePresenter for the project-stage choice. Every get() pulls a p1.c.a.a0.v0.a from
 * the provider and forwards it to provideProjectStagePresenter, without caching.
 */
package app.choice.stage.di;

import app.choice.ChoicePresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.reflect.KClass;

public final class LocationClicksFactory implements Factory {
  public final ProjectStageChoiceModule module;

  public final Provider<p1.c.a.a0.v0.a<KClass<?>>> providerProvider;

  public LocationClicksFactory(
      ProjectStageChoiceModule module,
      Provider<p1.c.a.a0.v0.a<KClass<?>>> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public Object get() {
    ChoicePresenter presenter = module.provideProjectStagePresenter(providerProvider.get());
    // A null result from provideProjectStagePresenter throws NullPointerException here instead of
    // reaching the caller.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
