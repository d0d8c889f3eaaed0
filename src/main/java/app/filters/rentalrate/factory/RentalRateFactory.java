/*
 * Exposes the module's createAdapter as a Dagger Factory. Each get() asks the Provider for a
 * RentRatePresenter, the type RentalRateFilterFactory returns, and builds a p1.c.c.c.b from it.
 */
package app.filters.rentalrate.factory;

import app.filters.rentalrate.RentRatePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RentalRateFactory implements Factory
{
	public final RoomsTypeFactory module;

	public final Provider<RentRatePresenter> provider;

	public RentalRateFactory(
		RoomsTypeFactory module,
		Provider<RentRatePresenter> provider
	) {
		this.module = module;
		this.provider = provider;
	}

	@Override
	public Object get() {
		p1.c.c.c.b adapter = module.createAdapter(provider.get());
		// If createAdapter returns null, a NullPointerException with this message is thrown.
		Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
		return adapter;
	}
}
