/*
 * Builds a FloorPresenter by taking one value from each of three injected providers and passing
 * them to FloorModule.providePresenter. Each get() resolves all three providers again, so whether
 * instances are shared is decided by those providers and the module, not by this class.
 */
package app.di.pipeline;

import filters.floor.ui.FloorPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.numericrange.NumericRangeChange;

public final class CompositeStageFactory implements Factory {
  public final FloorModule module;

  public final Provider<p1.c.a.a0.v0.a<NumericRangeChange>> stageProvider;

  public final Provider<p1.c.a.a0.v0.a<NumericRangeChange>> secondStageProvider;

  public final Provider<p1.c.a.a0.v0.a<Boolean>> flagProvider;

  public CompositeStageFactory(
      FloorModule module,
      Provider<p1.c.a.a0.v0.a<NumericRangeChange>> stageProvider,
      Provider<p1.c.a.a0.v0.a<NumericRangeChange>> secondStageProvider,
      Provider<p1.c.a.a0.v0.a<Boolean>> flagProvider) {
    this.module = module;
    this.stageProvider = stageProvider;
    this.secondStageProvider = secondStageProvider;
    this.flagProvider = flagProvider;
  }

  @Override
  public Object get() {
    // The two NumericRangeChange providers have the same type, so only their constructor position
    // decides which one the module receives first. Swapping them compiles but reverses the
    // module's inputs. Providers are resolved left to right before the module runs.
    FloorPresenter presenter =
        module.providePresenter(
            stageProvider.get(), secondStageProvider.get(), flagProvider.get());
    // A null presenter throws NullPointerException here instead of being injected.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
