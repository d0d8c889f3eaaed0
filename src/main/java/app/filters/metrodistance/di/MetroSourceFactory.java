/*
 * Supplies the value returned by the module's createMetroDistanceClicks method, needs no other
 * dependency, and refuses a null result.
 */
package app.filters.metrodistance.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.talvotro.api.entity.item.DistanceFromMetro;

public final class MetroSourceFactory implements Factory {
    public final MetroDistanceFactory module;

    public MetroSourceFactory(MetroDistanceFactory metroDistanceFactory) {
        this.module = metroDistanceFactory;
    }

    @Override
    public Object get() {
        p1.c.a.a0.v0.a<DistanceFromMetro> createMetroDistanceClicks = this.module.createMetroDistanceClicks();
        // A null return throws NullPointerException here; no result is kept, so each get() calls
        // the module again.
        Preconditions.checkNotNull(createMetroDistanceClicks, "Cannot return null from a non-@Nullable @Provides method");
        return createMetroDistanceClicks;
    }
}
