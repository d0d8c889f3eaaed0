/*
 * Dagger factory that feeds the provider's value into AddWordModule.providePresenter and returns
 * the resulting TextInputPresenter on each get call.
 */
package app.filters.location.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.ui.textinput.TextInputPresenter;

public final class LocationFilterFactory implements Factory {
  public final AddWordModule module;

  public final Provider<p1.c.a.a0.v0.a<String>> provider;

  public LocationFilterFactory(AddWordModule module,
                               Provider<p1.c.a.a0.v0.a<String>> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    TextInputPresenter result = module.providePresenter(provider.get());
    // A null from the module fails fast here with a NullPointerException rather than reaching the
    // places it is injected.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
