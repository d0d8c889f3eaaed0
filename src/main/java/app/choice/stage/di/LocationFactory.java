/*
 * Produces a p1.c.c.c.b by passing the provider's ChoicePresenter to createProjectStageBinder,
 * once for every get() call.
 */
package app.choice.stage.di;

import app.choice.ChoicePresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LocationFactory implements Factory {
  public final ProjectStageChoiceModule module;

  public final Provider<ChoicePresenter> providerProvider;

  public LocationFactory(
      ProjectStageChoiceModule module, Provider<ChoicePresenter> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public Object get() {
    p1.c.c.c.b result = module.createProjectStageBinder(providerProvider.get());
    // The module must not return null; a null binder throws NullPointerException with this
    // message.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
