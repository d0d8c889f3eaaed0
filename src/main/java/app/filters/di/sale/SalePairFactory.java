/*
 * Builds a NumericRangePresenter with FloorsInHouseModule.provideFloorsInHousePresenter from two
 * p1.c.a.a0.v0.a<NumericInputEvent> values. Each is resolved from its own provider on every get(),
 * and the module's result must not be null.
 */
package app.filters.di.sale;

import app.filters.di.NumericInputEvent;
import app.filters.di.NumericRangePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SalePairFactory implements Factory {
    public final FloorsInHouseModule module;
    public final Provider<p1.c.a.a0.v0.a<NumericInputEvent>> provider;
    public final Provider<p1.c.a.a0.v0.a<NumericInputEvent>> secondProvider;

    /**
     * Both providers carry the same type, so position alone identifies each; reversing them still
     * compiles but reverses the presenter's two inputs.
     */
    public SalePairFactory(FloorsInHouseModule module, Provider<p1.c.a.a0.v0.a<NumericInputEvent>> provider, Provider<p1.c.a.a0.v0.a<NumericInputEvent>> secondProvider) {
        this.module = module;
        this.provider = provider;
        this.secondProvider = secondProvider;
    }

    @Override
    public Object get() {
        // provider is resolved first, then secondProvider, following Java's left-to-right
        // evaluation of arguments.
        NumericRangePresenter provideFloorsInHousePresenter = this.module.provideFloorsInHousePresenter(this.provider.get(), this.secondProvider.get());
        Preconditions.checkNotNull(provideFloorsInHousePresenter, "Cannot return null from a non-@Nullable @Provides method");
        return provideFloorsInHousePresenter;
    }
}
