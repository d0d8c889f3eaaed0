/*
 * Creates a FloorPresenter from two p1.c.a.a0.v0.a<NumericInputEvent> values and one
 * p1.c.a.a0.v0.a<Boolean> value, each from its own provider. get() resolves them and calls
 * FloorPresenterModule.providePresenter. A null result is rejected with NullPointerException.
 */
package app.filters.di.flags;

import app.filters.di.NumericInputEvent;
import floor.presentation.FloorPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FlagsTripleFactory implements Factory {
    public final Provider<p1.c.a.a0.v0.a<NumericInputEvent>> firstProvider;
    public final FloorPresenterModule module;
    public final Provider<p1.c.a.a0.v0.a<NumericInputEvent>> secondProvider;
    public final Provider<p1.c.a.a0.v0.a<Boolean>> thirdProvider;

    public FlagsTripleFactory(FloorPresenterModule module, Provider<p1.c.a.a0.v0.a<NumericInputEvent>> firstProvider, Provider<p1.c.a.a0.v0.a<NumericInputEvent>> secondProvider, Provider<p1.c.a.a0.v0.a<Boolean>> thirdProvider) {
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public Object get() {
        // Arguments are resolved left to right: firstProvider, then secondProvider, then
        // thirdProvider. The first two have identical types, so mixing them up compiles but swaps
        // the module's parameters.
        FloorPresenter providePresenter = this.module.providePresenter(this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get());
        Preconditions.checkNotNull(providePresenter, "Cannot return null from a non-@Nullable @Provides method");
        return providePresenter;
    }
}
