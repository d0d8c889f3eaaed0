/*
 * Turns an ObjectTypePresenter taken from the held provider into a p1.c.c.c.b through the module's
 * createDelegate method, and fails on a null result.
 */
package app.filters.objecttype.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.filters.objecttype.view.ObjectTypePresenter;

public final class ObjectTypeProvidesFactory implements Factory {
    public final ObjectTypeFactory module;
    public final Provider<ObjectTypePresenter> provider;

    public ObjectTypeProvidesFactory(ObjectTypeFactory objectTypeFactory, Provider<ObjectTypePresenter> provider) {
        this.module = objectTypeFactory;
        this.provider = provider;
    }

    @Override
    public Object get() {
        // The presenter is requested from the provider on every get(), so the delegate is built
        // from whatever instance the provider returns at call time.
        p1.c.c.c.b createDelegate = this.module.createDelegate(this.provider.get());
        // If createDelegate returns null, NullPointerException is thrown here with this message.
        Preconditions.checkNotNull(createDelegate, "Cannot return null from a non-@Nullable @Provides method");
        return createDelegate;
    }
}
