/*
 * Yields a p1.c.c.c.b by passing a HouseTypePresenter from its provider to
 * HouseTypeModule.createDelegate. Nothing is cached, so each get() call repeats both steps.
 */
package app.filters.housedescription.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.housetype.chips.HouseTypePresenter;

public final class HouseDescriptionFactory implements Factory {
    public final HouseTypeModule module;
    /**
     * Read only inside get(), so constructing this factory builds no presenter.
     */
    public final Provider<HouseTypePresenter> dependencyProvider;

    public HouseDescriptionFactory(HouseTypeModule houseTypeModule, Provider<HouseTypePresenter> provider) {
        this.module = houseTypeModule;
        this.dependencyProvider = provider;
    }

    @Override
    public Object get() {
        HouseTypeModule houseTypeModule = this.module;
        HouseTypePresenter houseTypePresenter = this.dependencyProvider.get();
        p1.c.c.c.b createDelegate = houseTypeModule.createDelegate(houseTypePresenter);
        // A null delegate throws a NullPointerException with this message.
        Preconditions.checkNotNull(createDelegate, "Cannot return null from a non-@Nullable @Provides method");
        return createDelegate;
    }
}
