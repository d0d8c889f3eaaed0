package app.filters.housedescription.factory;

import javax.inject.Provider;

import ru.talvotro.api.entity.item.HouseDescription;
import app.housetype.chips.HouseTypePresenter;

/**
 * Turns the a<HouseDescription> value into a HouseTypePresenter, the type HouseDescriptionFactory
 * takes.
 */
public final class HouseDescriptionItemProvider implements q1.c.b {
    public final HouseTypeModule module;
    public final Provider<p1.c.a.a0.v0.a<HouseDescription>> dependencyProvider;

    public HouseDescriptionItemProvider(HouseTypeModule houseTypeModule, Provider<p1.c.a.a0.v0.a<HouseDescription>> provider) {
        this.module = houseTypeModule;
        this.dependencyProvider = provider;
    }

    @Override
    public Object get() {
        HouseTypeModule houseTypeModule = this.module;
        // This is fetched first because createPresenter takes it as its argument.
        p1.c.a.a0.v0.a<HouseDescription> dismissConsumer = this.dependencyProvider.get();
        HouseTypePresenter createPresenter = houseTypeModule.createPresenter(dismissConsumer);
        // The message says createPresenter must not return null.
        p1.i.a.c.f.l.r.b.b(createPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return createPresenter;
    }
}
