/*
 * Combines two NumericRangeChange inputs into a NumericRangePresenter through
 * LiveSquareModule.provideLiveSquarePresenter. UserStepFactory takes this same presenter type to
 * build its blueprint.
 */
package app.di.user;

import app.numericrange.NumericRangeChange;
import app.numericrange.NumericRangePresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserPairFactory implements Factory {
  public final LiveSquareModule module;

  public final Provider<p1.c.a.a0.v0.a<NumericRangeChange>> firstProvider;

  public final Provider<p1.c.a.a0.v0.a<NumericRangeChange>> secondProvider;

  public UserPairFactory(
      LiveSquareModule module,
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
        module.provideLiveSquarePresenter(firstProvider.get(), secondProvider.get());
    // A null result throws NullPointerException with the standard Dagger message.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
