package app.di.pipeline;

import filters.floor.ui.FloorPresenter;
import javax.inject.Provider;

public final class PipelineStepFactory implements q1.c.b {
  public final FloorModule module;

  public final Provider<FloorPresenter> pipelineProvider;

  public PipelineStepFactory(
      FloorModule module, Provider<FloorPresenter> pipelineProvider) {
    this.module = module;
    this.pipelineProvider = pipelineProvider;
  }

  @Override
  public Object get() {
    p1.c.c.c.b blueprint = module.provideDelegate(pipelineProvider.get());
    p1.i.a.c.f.l.r.b.b(blueprint, "Cannot return null from a non-@Nullable @Provides method");
    return blueprint;
  }
}
