/*
 * Creates a NumericRangePresenter through CostModule.costPresenter from two
 * p1.c.a.a0.v0.a<NumericInputEvent> values, each taken from its own provider whenever get() runs.
 * A null from the module is rejected.
 */
package app.filters.di.rent;

import app.filters.di.NumericInputEvent;
import app.filters.di.NumericRangePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RentPairFactory implements Factory {
    public final CostModule module;
    public final Provider<p1.c.a.a0.v0.a<NumericInputEvent>> provider;
    public final Provider<p1.c.a.a0.v0.a<NumericInputEvent>> secondProvider;

    /**
     * The two providers share one type, so only argument position distinguishes them; a swap
     * compiles and reverses the inputs.
     */
    public RentPairFactory(CostModule module, Provider<p1.c.a.a0.v0.a<NumericInputEvent>> provider, Provider<p1.c.a.a0.v0.a<NumericInputEvent>> secondProvider) {
        this.module = module;
        this.provider = provider;
        this.secondProvider = secondProvider;
    }

    @Override
    public Object get() {
        // provider resolves before secondProvider, since Java evaluates arguments left to right.
        NumericRangePresenter costPresenter = this.module.costPresenter(this.provider.get(), this.secondProvider.get());
        Preconditions.checkNotNull(costPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return costPresenter;
    }
}
