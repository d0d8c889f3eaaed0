/*
 * Dagger factory that wraps the ButtonPresenter from its provider into an ItemBlueprint through
 * StandardButtonModule.provideDelegate.
 */
package app.filters.type.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.filters.button.ButtonPresenter;

public final class TypeResultFactory implements Factory {
  public final StandardButtonModule module;

  public final Provider<ButtonPresenter> provider;

  public TypeResultFactory(StandardButtonModule module,
                           Provider<ButtonPresenter> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    // The presenter is pulled from the provider on each call, and the module's result is
    // null-checked before it is returned.
    com.fenrozo.konveyor.blueprint.ItemBlueprint result = module.provideDelegate(provider.get());
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
