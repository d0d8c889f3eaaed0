package app.di.route;

import app.numericrange.NumericRangePresenter;
import javax.inject.Provider;

public final class RouteStepFactory implements q1.c.b {
  public final QuaveRelModule module;

  public final Provider<NumericRangePresenter> factoryProvider;

  public RouteStepFactory(
      QuaveRelModule module, Provider<NumericRangePresenter> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public Object get() {
    p1.c.c.c.b blueprint = module.provideDelegate(factoryProvider.get());
    p1.i.a.c.f.l.r.b.b(blueprint, "Cannot return null from a non-@Nullable @Provides method");
    return blueprint;
  }
}
