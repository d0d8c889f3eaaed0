/*
 * Dagger factory with no provider inputs. Each get call asks CostAreaModule.provideCostAreaClicks
 * for an a<CostArea> and turns a null result into a NullPointerException.
 */
package app.di.filters.costarea.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import p1.c.a.a0.v0.a;

import ru.talvotro.filters.adapter.numeric_range.cost_area.CostArea;

public final class CostAreaProviderFactory implements Factory<a<CostArea>> {
    public final CostAreaModule module;

    public CostAreaProviderFactory(CostAreaModule module) {
        this.module = module;
    }

    @Override
    public a<CostArea> get() {
        a<CostArea> result = module.provideCostAreaClicks();
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
