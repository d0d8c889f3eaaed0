package app.rent.type.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.talvotro.api.entity.item.RentalRate;

public final class RentalRateValueFactory implements Factory {
    public final RentTypePresentationModule module;

    public RentalRateValueFactory(RentTypePresentationModule rentTypePresentationModule) {
        this.module = rentTypePresentationModule;
    }

    @Override
    public Object get() {
        // Takes no provider inputs; each get() calls provideClicks() on the module, and nothing is
        // stored between calls.
        p1.c.a.a0.v0.a<RentalRate> clicks = module.provideClicks();
        Preconditions.checkNotNull(clicks, "Cannot return null from a non-@Nullable @Provides method");
        return clicks;
    }
}
