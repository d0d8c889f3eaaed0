/*
 * Builds a NumericRangePresenter via CommonSquareModule.commonSquarePresenter from two
 * p1.c.a.a0.v0.a<NumericInputEvent> values, each resolved from its own provider on every get().
 * The module may not return null.
 */
package app.filters.di.search;

import app.filters.di.NumericInputEvent;
import app.filters.di.NumericRangePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchPairFactory implements Factory {
    public final CommonSquareModule module;
    public final Provider<p1.c.a.a0.v0.a<NumericInputEvent>> provider;
    public final Provider<p1.c.a.a0.v0.a<NumericInputEvent>> secondProvider;

    /**
     * The two providers share one type, so only their order separates them; a swap compiles and
     * reverses the presenter's inputs.
     */
    public SearchPairFactory(CommonSquareModule module, Provider<p1.c.a.a0.v0.a<NumericInputEvent>> provider, Provider<p1.c.a.a0.v0.a<NumericInputEvent>> secondProvider) {
        this.module = module;
        this.provider = provider;
        this.secondProvider = secondProvider;
    }

    @Override
    public Object get() {
        // Java evaluates arguments left to right, so provider resolves before secondProvider.
        NumericRangePresenter commonSquarePresenter = this.module.commonSquarePresenter(this.provider.get(), this.secondProvider.get());
        Preconditions.checkNotNull(commonSquarePresenter, "Cannot return null from a non-@Nullable @Provides method");
        return commonSquarePresenter;
    }
}
