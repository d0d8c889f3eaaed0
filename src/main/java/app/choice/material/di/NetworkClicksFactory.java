/*
 * Builds a ChoicePresenter for the material choice. Each get() takes a p1.c.a.a0.v0.a from the
 * provider and passes it to provideMaterialPresenter, storing neither value.
 */
package app.choice.material.di;

import app.choice.ChoicePresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.reflect.KClass;

public final class NetworkClicksFactory implements Factory {
  public final MaterialChoiceModule module;

  public final Provider<p1.c.a.a0.v0.a<KClass<?>>> providerProvider;

  public NetworkClicksFactory(
      MaterialChoiceModule module,
      Provider<p1.c.a.a0.v0.a<KClass<?>>> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public Object get() {
    ChoicePresenter presenter = module.provideMaterialPresenter(providerProvider.get());
    // A null from provideMaterialPresenter throws NullPointerException here, so callers never
    // receive null.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
