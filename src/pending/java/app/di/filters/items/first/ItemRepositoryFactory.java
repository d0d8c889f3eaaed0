/*
 * Dagger factory that passes the NumericRangePresenter from its provider to
 * NumericRangeModule.provideItemBinding and returns the resulting b. The presenter is fetched
 * again on every get call.
 */
package app.di.filters.items.first;

import app.numericrange.NumericRangePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import p1.c.c.c.b;

public final class ItemRepositoryFactory implements Factory<b> {
  public final NumericRangeModule module;

  public final Provider<NumericRangePresenter> sourceProvider;

  public ItemRepositoryFactory(NumericRangeModule module, Provider<NumericRangePresenter> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override public b get() {
    b result = module.provideItemBinding(sourceProvider.get());
    // Null from the module raises a NullPointerException here.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
