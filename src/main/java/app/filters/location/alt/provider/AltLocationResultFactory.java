/*
 * Dagger factory that turns the TextInputPresenter from its provider into an ItemBlueprint through
 * RemoveWordModule.provideDelegate, once per get call.
 */
package app.filters.location.alt.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.ui.textinput.TextInputPresenter;

public final class AltLocationResultFactory implements Factory {
  public final RemoveWordModule module;

  public final Provider<TextInputPresenter> provider;

  public AltLocationResultFactory(RemoveWordModule module,
                                  Provider<TextInputPresenter> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    // The presenter is fetched from the provider at call time, so that provider decides whether it
    // is new or shared.
    com.fenrozo.konveyor.blueprint.ItemBlueprint result = module.provideDelegate(provider.get());
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
