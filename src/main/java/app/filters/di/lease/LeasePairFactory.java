/*
 * Builds a NumericRangePresenter through QuaveRelModule.provideQuaveRelPresenter from two
 * p1.c.a.a0.v0.a<NumericInputEvent> values, each resolved from its own provider on every get().
 * The module's result must not be null.
 */
package app.filters.di.lease;

import app.filters.di.NumericInputEvent;
import app.filters.di.NumericRangePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LeasePairFactory implements Factory {
    public final QuaveRelModule module;
    public final Provider<p1.c.a.a0.v0.a<NumericInputEvent>> provider;
    public final Provider<p1.c.a.a0.v0.a<NumericInputEvent>> secondProvider;

    /**
     * Both providers have the same type, so only their position tells them apart; passing them in
     * the other order compiles and reverses the presenter's inputs.
     */
    public LeasePairFactory(QuaveRelModule module, Provider<p1.c.a.a0.v0.a<NumericInputEvent>> provider, Provider<p1.c.a.a0.v0.a<NumericInputEvent>> secondProvider) {
        this.module = module;
        this.provider = provider;
        this.secondProvider = secondProvider;
    }

    @Override
    public Object get() {
        // provider is resolved before secondProvider, because Java evaluates arguments left to
        // right.
        NumericRangePresenter provideQuaveRelPresenter = this.module.provideQuaveRelPresenter(this.provider.get(), this.secondProvider.get());
        Preconditions.checkNotNull(provideQuaveRelPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return provideQuaveRelPresenter;
    }
}
