/*
 * Creates a HouseTypePresenter by passing a p1.c.a.a0.v0.a<HouseDescription> from its provider to
 * HouseTypeModule.createPresenter. The input has the type HouseDescriptionProvider returns, and
 * the output has the type HouseDescriptionFactory's provider hands out.
 */
package app.filters.housedescription.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.talvotro.api.entity.item.HouseDescription;
import app.housetype.chips.HouseTypePresenter;

public final class HouseDescriptionItemProvider implements Factory {
    public final HouseTypeModule module;
    /**
     * Called on every get(): two requests mean two provider calls and two module calls.
     */
    public final Provider<p1.c.a.a0.v0.a<HouseDescription>> dependencyProvider;

    public HouseDescriptionItemProvider(HouseTypeModule houseTypeModule, Provider<p1.c.a.a0.v0.a<HouseDescription>> provider) {
        this.module = houseTypeModule;
        this.dependencyProvider = provider;
    }

    @Override
    public Object get() {
        HouseTypeModule houseTypeModule = this.module;
        p1.c.a.a0.v0.a<HouseDescription> dismissConsumer = this.dependencyProvider.get();
        HouseTypePresenter createPresenter = houseTypeModule.createPresenter(dismissConsumer);
        // A null presenter fails here with a NullPointerException rather than reaching the caller.
        Preconditions.checkNotNull(createPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return createPresenter;
    }
}
