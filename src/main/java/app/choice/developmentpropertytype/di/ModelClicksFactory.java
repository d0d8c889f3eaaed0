/*
 * Produces a ChoicePresenter for Dagger. Each get() pulls a p1.c.a.a0.v0.a from the injected
 * provider and hands it to the module's provideDevelopmentPropertyTypePresenter, keeping nothing
 * between calls.
 */
package app.choice.developmentpropertytype.di;

import app.choice.ChoicePresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.reflect.KClass;

public final class ModelClicksFactory implements Factory {
  public final DevelopmentPropertyTypeModule module;

  public final Provider<p1.c.a.a0.v0.a<KClass<?>>> providerProvider;

  public ModelClicksFactory(
      DevelopmentPropertyTypeModule module,
      Provider<p1.c.a.a0.v0.a<KClass<?>>> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public Object get() {
    ChoicePresenter presenter =
        module.provideDevelopmentPropertyTypePresenter(providerProvider.get());
    // A null presenter from the module stops here with NullPointerException instead of reaching
    // the caller.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
