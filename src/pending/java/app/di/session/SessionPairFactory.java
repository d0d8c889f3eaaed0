package app.di.session;

import app.numericrange.NumericRangeChange;
import app.numericrange.NumericRangePresenter;
import javax.inject.Provider;

public final class SessionPairFactory implements q1.c.b {
  public final CalneNiaModule module;

  public final Provider<p1.c.a.a0.v0.a<NumericRangeChange>> firstProvider;

  public final Provider<p1.c.a.a0.v0.a<NumericRangeChange>> secondProvider;

  public SessionPairFactory(
      CalneNiaModule module,
      Provider<p1.c.a.a0.v0.a<NumericRangeChange>> firstProvider,
      Provider<p1.c.a.a0.v0.a<NumericRangeChange>> secondProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public Object get() {
    NumericRangePresenter presenter =
        module.providePresenter(firstProvider.get(), secondProvider.get());
    p1.i.a.c.f.l.r.b.b(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
