/*
 * Exposes the module's createClicks as a Dagger Factory. It uses no Provider, because the module
 * builds the p1.c.a.a0.v0.a<RentalRate> on its own.
 */
package app.filters.rentalrate.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.talvotro.api.entity.item.RentalRate;

public final class RentalRateSetFactory implements Factory
{
	public final RoomsTypeFactory module;

	public RentalRateSetFactory(RoomsTypeFactory module) {
		this.module = module;
	}

	@Override
	public Object get() {
		p1.c.a.a0.v0.a<RentalRate> consumer = module.createClicks();
		// If createClicks returns null, a NullPointerException with this message is thrown.
		Preconditions.checkNotNull(consumer, "Cannot return null from a non-@Nullable @Provides method");
		return consumer;
	}
}
