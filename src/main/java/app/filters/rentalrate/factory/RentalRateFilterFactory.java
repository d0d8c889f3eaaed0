/*
 * Exposes the module's createPresenter as a Dagger Factory. It passes in the
 * p1.c.a.a0.v0.a<RentalRate> whose type RentalRateSetFactory returns. The resulting
 * RentRatePresenter matches the Provider type RentalRateFactory takes.
 */
package app.filters.rentalrate.factory;

import app.filters.rentalrate.RentRatePresenter;
import ru.talvotro.api.entity.item.RentalRate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RentalRateFilterFactory implements Factory
{
	public final RoomsTypeFactory module;

	public final Provider<p1.c.a.a0.v0.a<RentalRate>> provider;

	public RentalRateFilterFactory(
		RoomsTypeFactory module,
		Provider<p1.c.a.a0.v0.a<RentalRate>> provider
	) {
		this.module = module;
		this.provider = provider;
	}

	@Override
	public Object get() {
		RentRatePresenter presenter =
			module.createPresenter(
				provider.get()
			);

		// If createPresenter returns null, a NullPointerException is thrown instead.
		Preconditions.checkNotNull(
			presenter,
			"Cannot return null from a non-@Nullable @Provides method"
		);
		return presenter;
	}
}
