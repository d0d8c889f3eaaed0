/*
 * Supplies the value returned by the module's createItemTypeClicks method, needs no other
 * dependency, and refuses a null result.
 */
package filters.plot.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.talvotro.api.entity.item.PlotDescription;

public final class PlotSourceFactory implements Factory {
    public final PlotComponentFactory module;

    public PlotSourceFactory(PlotComponentFactory plotComponentFactory) {
        this.module = plotComponentFactory;
    }

    @Override
    public Object get() {
        p1.c.a.a0.v0.a<PlotDescription> createItemTypeClicks = this.module.createItemTypeClicks();
        // A null return throws NullPointerException here; no result is kept, so each get() calls
        // the module again.
        Preconditions.checkNotNull(createItemTypeClicks, "Cannot return null from a non-@Nullable @Provides method");
        return createItemTypeClicks;
    }
}
