/*
 * Produces a p1.c.c.c.b by handing the provider's current ChoicePresenter to
 * createMetroDistanceBinder, once per get() call.
 */
package app.choice.metro.di;

import app.choice.ChoicePresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StorageFactory implements Factory {
  public final MetroDistanceChoiceModule module;

  public final Provider<ChoicePresenter> providerProvider;

  public StorageFactory(
      MetroDistanceChoiceModule module, Provider<ChoicePresenter> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public Object get() {
    p1.c.c.c.b result = module.createMetroDistanceBinder(providerProvider.get());
    // A null binder from the module throws NullPointerException with this message rather than
    // being returned.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
