/*
 * Returns a p1.c.c.c.b built by PropertyTypeModule.createDelegate from a PropertyTypeDelegate
 * drawn from the provider. No result is kept, so every get() call repeats the provider call and
 * the module call.
 */
package app.filters.newbuilding.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.filters.newbuilding.switchmap.PropertyTypeDelegate;

public final class NewBuildingFactory implements Factory {
    public final PropertyTypeModule module;
    /**
     * Resolved only when get() runs, so building this factory creates no PropertyTypeDelegate.
     */
    public final Provider<PropertyTypeDelegate> dependencyProvider;

    public NewBuildingFactory(PropertyTypeModule propertyTypeModule, Provider<PropertyTypeDelegate> provider) {
        this.module = propertyTypeModule;
        this.dependencyProvider = provider;
    }

    @Override
    public Object get() {
        PropertyTypeModule propertyTypeModule = this.module;
        PropertyTypeDelegate propertyTypeDelegate = this.dependencyProvider.get();
        p1.c.c.c.b createDelegate = propertyTypeModule.createDelegate(propertyTypeDelegate);
        // Null from createDelegate becomes a NullPointerException with this message.
        Preconditions.checkNotNull(createDelegate, "Cannot return null from a non-@Nullable @Provides method");
        return createDelegate;
    }
}
