package filters.propertytype.di;

import javax.inject.Provider;

import filters.propertytype.view.PropertyTypePresenter;

/**
 * Gets a PropertyTypePresenter from the provider on every get and passes it to createAdapter, with
 * no caching here.
 */
public final class PropertyTypeProvidesFactory implements q1.c.b {
    public final PropertyTypeModule module;
    public final Provider<PropertyTypePresenter> provider;

    public PropertyTypeProvidesFactory(PropertyTypeModule propertyTypeModule, Provider<PropertyTypePresenter> provider) {
        this.module = propertyTypeModule;
        this.provider = provider;
    }

    @Override
    public Object get() {
        p1.c.c.c.b createAdapter = this.module.createAdapter(this.provider.get());
        // The non-null check stays before the return.
        p1.i.a.c.f.l.r.b.b(createAdapter, "Cannot return null from a non-@Nullable @Provides method");
        return createAdapter;
    }
}
