/*
 * Dagger factory that passes the TextInputPresenter from its provider to
 * AddWordModule.provideDelegate and returns the ItemBlueprint it builds.
 */
package app.filters.location.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.ui.textinput.TextInputPresenter;

public final class LocationResultFactory implements Factory {
  public final AddWordModule module;

  public final Provider<TextInputPresenter> provider;

  public LocationResultFactory(AddWordModule module,
                               Provider<TextInputPresenter> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    // The presenter is resolved from the provider on every get call, so whether it is shared
    // depends on that provider's binding.
    com.fenrozo.konveyor.blueprint.ItemBlueprint result = module.provideDelegate(provider.get());
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
