/*
 * Dagger factory for SuggestedAreaGrouper: each get call asks the AreaTitleResolver provider for a
 * value and wraps it in a new SuggestedAreaGrouperImpl.
 */
package app.filters.factory;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.location.di.AreaTitleResolver;

public final class ItemContextFactory implements Factory<SuggestedAreaGrouper> {
  public final Provider<AreaTitleResolver> itemProvider;

  public ItemContextFactory(Provider<AreaTitleResolver> itemProvider) {
    this.itemProvider = itemProvider;
  }

  @Override
  public SuggestedAreaGrouper get() {
    return new SuggestedAreaGrouperImpl(itemProvider.get());
  }
}
