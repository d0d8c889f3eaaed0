/*
 * Builds an ItemComponent by handing the values of two providers of the same type to the module's
 * provideLocationPresenter method, and rejects a null result.
 */
package app.filters.location.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.filters.location.ItemComponent;
import kotlin.Unit;

public final class ItemPairFactory implements Factory {
    public final LocationModule module;
    public final Provider<p1.c.a.a0.v0.a<Unit>> secondProvider;
    public final Provider<p1.c.a.a0.v0.a<Unit>> firstProvider;

    /**
     * The first provider argument is stored as firstProvider and the second as secondProvider;
     * both have the same type, so swapping them would compile yet reverse the arguments
     * provideLocationPresenter receives.
     */
    public ItemPairFactory(LocationModule locationModule, Provider<p1.c.a.a0.v0.a<Unit>> provider, Provider<p1.c.a.a0.v0.a<Unit>> provider2) {
        this.module = locationModule;
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }

    @Override
    public Object get() {
        // firstProvider fills the first parameter and secondProvider the second, and both are read
        // on every get().
        ItemComponent provideLocationPresenter = this.module.provideLocationPresenter(this.firstProvider.get(), this.secondProvider.get());
        // A null result makes checkNotNull throw NullPointerException with this message.
        Preconditions.checkNotNull(provideLocationPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return provideLocationPresenter;
    }
}
