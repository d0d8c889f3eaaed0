/*
 * Supplies the RentalRate-typed p1.c.a.a0.v0.a value by calling
 * CommercialRentModule.provideRentTypeConsumer again on every get().
 */
package app.rent.commercial.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.talvotro.api.entity.item.RentalRate;

public final class RentalRateSourceFactory implements Factory<p1.c.a.a0.v0.a<RentalRate>> {

    public final CommercialRentModule module;

    public RentalRateSourceFactory(CommercialRentModule module) {
        this.module = module;
    }

    @Override
    public p1.c.a.a0.v0.a<RentalRate> get() {
        p1.c.a.a0.v0.a<RentalRate> relay = module.provideRentTypeConsumer();
        // A null from the module becomes a NullPointerException with this message rather than a
        // null dependency.
        Preconditions.checkNotNull(relay, "Cannot return null from a non-@Nullable @Provides method");
        return relay;
    }
}
