/*
 * Exposes LeaseTimeModule.provideLeaseTimePresenter as a Dagger Factory. Each get() reads the two
 * NumericInputEvent source Providers, passes them in order to the module and returns the
 * NumericRangePresenter it builds.
 */
package app.di.factory.ht;

import app.filters.di.NumericInputEvent;
import app.filters.di.NumericRangePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

final public class ItemFiltersFactory implements Factory
{
	final public LeaseTimeModule module;

	final public Provider<p1.c.a.a0.v0.a<NumericInputEvent>> firstProvider;
	/**
	 * Kept in constructor order, first then second; get() passes them to the module in the same
	 * order.
	 */
	final public Provider<p1.c.a.a0.v0.a<NumericInputEvent>> secondProvider;

	public ItemFiltersFactory(
		LeaseTimeModule module,
		Provider<p1.c.a.a0.v0.a<NumericInputEvent>> firstProvider,
		Provider<p1.c.a.a0.v0.a<NumericInputEvent>> secondProvider
	) {
		this.module = module;
		this.firstProvider = firstProvider;
		this.secondProvider = secondProvider;
	}

	@Override
	public Object get() {
		NumericRangePresenter presenter =
			module.provideLeaseTimePresenter(
				firstProvider.get(),
				secondProvider.get()
			);

		// If the module returns null, a NullPointerException with this message is thrown instead.
		Preconditions.checkNotNull(
			presenter,
			"Cannot return null from a non-@Nullable @Provides method"
		);
		return presenter;
	}
}
