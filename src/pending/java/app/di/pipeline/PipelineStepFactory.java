/*
 * Passes a FloorPresenter, the type CompositeStageFactory produces, through
 * FloorModule.provideDelegate and returns the result after a null check.
 */
package app.di.pipeline;

import filters.floor.ui.FloorPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PipelineStepFactory implements Factory {
  public final FloorModule module;

  public final Provider<FloorPresenter> pipelineProvider;

  public PipelineStepFactory(
      FloorModule module, Provider<FloorPresenter> pipelineProvider) {
    this.module = module;
    this.pipelineProvider = pipelineProvider;
  }

  @Override
  public Object get() {
    // pipelineProvider.get() runs before the module call, so any failure while building the
    // presenter surfaces first. A fresh presenter is requested on each call.
    p1.c.c.c.b blueprint = module.provideDelegate(pipelineProvider.get());
    Preconditions.checkNotNull(blueprint, "Cannot return null from a non-@Nullable @Provides method");
    return blueprint;
  }
}
