/*
 * Turns the NumericRangePresenter from factoryProvider into the module's delegate through
 * CalneNiaModule.provideDelegate. It resolves the provider on every get() and rejects a null
 * result.
 */
package app.di.session;

import app.numericrange.NumericRangePresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SessionStepFactory implements Factory {
  public final CalneNiaModule module;

  public final Provider<NumericRangePresenter> factoryProvider;

  public SessionStepFactory(
      CalneNiaModule module, Provider<NumericRangePresenter> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public Object get() {
    // Nothing is cached here. Each call re-resolves factoryProvider and re-invokes the module, so
    // any reuse of one instance comes from them.
    p1.c.c.c.b blueprint = module.provideDelegate(factoryProvider.get());
    Preconditions.checkNotNull(blueprint, "Cannot return null from a non-@Nullable @Provides method");
    return blueprint;
  }
}
