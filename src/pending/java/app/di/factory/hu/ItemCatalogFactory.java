/*
 * Exposes LiveSquareModule.createDelegate as a Dagger Factory. Each get() asks the Provider for a
 * NumericRangePresenter and returns the p1.c.c.c.b the module builds from it.
 */
package app.di.factory.hu;

import app.filters.di.NumericRangePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

final public class ItemCatalogFactory implements Factory
{
	final public LiveSquareModule module;

	final public Provider<NumericRangePresenter> provider;

	public ItemCatalogFactory(
		LiveSquareModule module,
		Provider<NumericRangePresenter> provider
	) {
		this.module = module;
		this.provider = provider;
	}

	@Override
	public Object get() {
		p1.c.c.c.b delegate =
			module.createDelegate(
				provider.get()
			);

		// If createDelegate returns null, a NullPointerException with this message is thrown.
		Preconditions.checkNotNull(
			delegate,
			"Cannot return null from a non-@Nullable @Provides method"
		);
		return delegate;
	}
}
