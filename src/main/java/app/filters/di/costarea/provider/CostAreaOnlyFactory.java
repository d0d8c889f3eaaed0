/*
 * Supplies the p1.c.a.a0.v0.a<CostArea> value from NumericRangeModule.provideCostAreaClicks to
 * Dagger. The module is asked on every get(), and the factory stores nothing.
 */
package app.filters.di.costarea.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.talvotro.filters.adapter.numeric_range.cost_area.CostArea;

public final class CostAreaOnlyFactory implements Factory {
    public final NumericRangeModule module;

    public CostAreaOnlyFactory(NumericRangeModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        p1.c.a.a0.v0.a<CostArea> provideCostAreaClicks = this.module.provideCostAreaClicks();
        // A null result turns into a NullPointerException carrying this message.
        Preconditions.checkNotNull(provideCostAreaClicks, "Cannot return null from a non-@Nullable @Provides method");
        return provideCostAreaClicks;
    }
}
