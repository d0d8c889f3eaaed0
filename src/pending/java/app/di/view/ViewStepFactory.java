/*
 * Turns the NumericRangePresenter from factoryProvider into the module's blueprint through
 * PlotSquareModule.provideSquarePlotBlueprint. It resolves the provider on every get() and rejects
 * a null result.
 */
package app.di.view;

import app.numericrange.NumericRangePresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ViewStepFactory implements Factory {
  public final PlotSquareModule module;

  public final Provider<NumericRangePresenter> factoryProvider;

  public ViewStepFactory(
      PlotSquareModule module, Provider<NumericRangePresenter> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public Object get() {
    // Nothing is cached here. Each call re-resolves factoryProvider and re-invokes the module, so
    // any reuse of one instance comes from them.
    p1.c.c.c.b blueprint = module.provideSquarePlotBlueprint(factoryProvider.get());
    Preconditions.checkNotNull(blueprint, "Cannot return null from a non-@Nullable @Provides method");
    return blueprint;
  }
}
