/*
 * Produces a p1.c.c.c.b through the module's createMaterialBinder. The ChoicePresenter argument is
 * taken from the provider on each get().
 */
package app.choice.material.di;

import app.choice.ChoicePresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkFactory implements Factory {
  public final MaterialChoiceModule module;

  public final Provider<ChoicePresenter> providerProvider;

  public NetworkFactory(
      MaterialChoiceModule module, Provider<ChoicePresenter> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public Object get() {
    p1.c.c.c.b result = module.createMaterialBinder(providerProvider.get());
    // The module must not return null; if it does, this throws NullPointerException with the
    // message.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
