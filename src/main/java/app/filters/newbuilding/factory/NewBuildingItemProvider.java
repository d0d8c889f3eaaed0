/*
 * Produces a PropertyTypeDelegate by passing a p1.c.a.a0.v0.a<NewBuildingPropertyType> from its
 * provider to PropertyTypeModule.createPresenter. The input type is what
 * NewBuildingPropertyProvider returns, and the output type is what NewBuildingFactory's provider
 * yields.
 */
package app.filters.newbuilding.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.talvotro.filters.all_filters.NewBuildingPropertyType;
import app.filters.newbuilding.switchmap.PropertyTypeDelegate;

public final class NewBuildingItemProvider implements Factory {
    public final PropertyTypeModule module;
    /**
     * Queried once per get() call, so three requests mean three provider calls and three module
     * calls.
     */
    public final Provider<p1.c.a.a0.v0.a<NewBuildingPropertyType>> dependencyProvider;

    public NewBuildingItemProvider(PropertyTypeModule propertyTypeModule, Provider<p1.c.a.a0.v0.a<NewBuildingPropertyType>> provider) {
        this.module = propertyTypeModule;
        this.dependencyProvider = provider;
    }

    @Override
    public Object get() {
        PropertyTypeModule propertyTypeModule = this.module;
        p1.c.a.a0.v0.a<NewBuildingPropertyType> dismissConsumer = this.dependencyProvider.get();
        PropertyTypeDelegate createPresenter = propertyTypeModule.createPresenter(dismissConsumer);
        // A null presenter is stopped here with a NullPointerException.
        Preconditions.checkNotNull(createPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return createPresenter;
    }
}
