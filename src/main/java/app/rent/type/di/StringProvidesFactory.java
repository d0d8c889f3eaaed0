/*
 * Wraps a RegionPresenter from the held provider into a p1.c.c.c.b via the module's
 * provideDelegate method, and rejects a null result.
 */
package app.rent.type.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.rent.type.presentation.RegionPresenter;

public final class StringProvidesFactory implements Factory {
    public final RentTypeModule module;
    public final Provider<RegionPresenter> provider;

    public StringProvidesFactory(RentTypeModule rentTypeModule, Provider<RegionPresenter> provider) {
        this.module = rentTypeModule;
        this.provider = provider;
    }

    @Override
    public Object get() {
        // The presenter is fetched on every get() call, and the module is called each time, with
        // no result kept in this class.
        p1.c.c.c.b provideDelegate = this.module.provideDelegate(this.provider.get());
        // A null result makes checkNotNull throw NullPointerException with this message.
        Preconditions.checkNotNull(provideDelegate, "Cannot return null from a non-@Nullable @Provides method");
        return provideDelegate;
    }
}
