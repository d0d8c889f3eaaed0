/*
 * Exposes LeaseTimeModule.provideLeaseTimeDelegate as a Dagger Factory. Each get() turns the
 * Provider's NumericRangePresenter into a p1.c.c.c.b delegate.
 */
package app.di.factory.ht;

import app.filters.di.NumericRangePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

final public class ItemSecondaryFactory implements Factory
{
	final public LeaseTimeModule module;

	final public Provider<NumericRangePresenter> provider;

	public ItemSecondaryFactory(
		LeaseTimeModule module,
		Provider<NumericRangePresenter> provider
	) {
		this.module = module;
		this.provider = provider;
	}

	@Override
	public Object get() {
		p1.c.c.c.b delegate =
			module.provideLeaseTimeDelegate(
				provider.get()
			);

		// If the module returns null, a NullPointerException is thrown, so callers always receive
		// a delegate.
		Preconditions.checkNotNull(
			delegate,
			"Cannot return null from a non-@Nullable @Provides method"
		);
		return delegate;
	}
}
