/*
 * Builds a ChoicePresenter for the metro-distance choice. Every get() obtains a p1.c.a.a0.v0.a
 * from the provider and forwards it to provideMetroDistancePresenter, with no caching.
 */
package app.choice.metro.di;

import app.choice.ChoicePresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.reflect.KClass;

public final class StorageClicksFactory implements Factory {
  public final MetroDistanceChoiceModule module;

  public final Provider<p1.c.a.a0.v0.a<KClass<?>>> providerProvider;

  public StorageClicksFactory(
      MetroDistanceChoiceModule module,
      Provider<p1.c.a.a0.v0.a<KClass<?>>> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public Object get() {
    ChoicePresenter presenter = module.provideMetroDistancePresenter(providerProvider.get());
    // A null presenter from the module throws NullPointerException here instead of being returned.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
