/*
 * Combines two NumericRangeChange inputs into a NumericRangePresenter through
 * FloorsInHouseModule.providePresenter. QueryStepFactory takes this same presenter type to build
 * its delegate.
 */
package app.di.query;

import app.numericrange.NumericRangeChange;
import app.numericrange.NumericRangePresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class QueryPairFactory implements Factory {
  public final FloorsInHouseModule module;

  public final Provider<p1.c.a.a0.v0.a<NumericRangeChange>> firstProvider;

  public final Provider<p1.c.a.a0.v0.a<NumericRangeChange>> secondProvider;

  public QueryPairFactory(
      FloorsInHouseModule module,
      Provider<p1.c.a.a0.v0.a<NumericRangeChange>> firstProvider,
      Provider<p1.c.a.a0.v0.a<NumericRangeChange>> secondProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public Object get() {
    // firstProvider is resolved before secondProvider, and both are passed by position. Because
    // they share a type, only the constructor argument order decides which input the module treats
    // as first.
    NumericRangePresenter presenter =
        module.providePresenter(firstProvider.get(), secondProvider.get());
    // A null result throws NullPointerException with the standard Dagger message.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
