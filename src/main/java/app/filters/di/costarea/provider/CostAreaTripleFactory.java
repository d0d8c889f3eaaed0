/*
 * Assembles a CostAreaPresenter from three inputs, each drawn from its own provider: two
 * p1.c.a.a0.v0.a<NumericInputEvent> values and one p1.c.a.a0.v0.a<CostArea> value. get() resolves
 * all three and hands them to NumericRangeModule.providePresenter. It returns the presenter only
 * if it is not null.
 */
package app.filters.di.costarea.provider;

import app.filters.di.NumericInputEvent;
import app.filters.di.costarea.CostAreaPresenter;
import ru.talvotro.filters.adapter.numeric_range.cost_area.CostArea;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CostAreaTripleFactory implements Factory {
    public final Provider<p1.c.a.a0.v0.a<NumericInputEvent>> firstProvider;
    public final NumericRangeModule module;
    public final Provider<p1.c.a.a0.v0.a<NumericInputEvent>> secondProvider;
    public final Provider<p1.c.a.a0.v0.a<CostArea>> thirdProvider;

    /**
     * Parameter order is module, first, second, third; the two NumericInputEvent providers share
     * one type, so swapping them compiles without error.
     */
    public CostAreaTripleFactory(NumericRangeModule module, Provider<p1.c.a.a0.v0.a<NumericInputEvent>> firstProvider, Provider<p1.c.a.a0.v0.a<NumericInputEvent>> secondProvider, Provider<p1.c.a.a0.v0.a<CostArea>> thirdProvider) {
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public Object get() {
        // Java evaluates arguments left to right, so firstProvider resolves before secondProvider
        // and thirdProvider. Swapping the first two would silently swap the module's two
        // NumericInputEvent parameters.
        CostAreaPresenter providePresenter = this.module.providePresenter(this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get());
        Preconditions.checkNotNull(providePresenter, "Cannot return null from a non-@Nullable @Provides method");
        return providePresenter;
    }
}
