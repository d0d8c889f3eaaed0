/*
 * Builds an ObjectTypePresenter by passing the held provider's value to the module's
 * createPresenter method, and refuses a null result.
 */
package app.filters.objecttype.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.filters.objecttype.view.ObjectTypePresenter;
import ru.talvotro.filters.adapter.object_type.ObjectType;

public final class ObjectTypePairFactory implements Factory {
    public final ObjectTypeFactory module;
    public final Provider<p1.c.a.a0.v0.a<ObjectType>> provider;

    public ObjectTypePairFactory(ObjectTypeFactory objectTypeFactory, Provider<p1.c.a.a0.v0.a<ObjectType>> provider) {
        this.module = objectTypeFactory;
        this.provider = provider;
    }

    @Override
    public Object get() {
        // The provider is read on each get() call rather than once at construction, and nothing is
        // cached here, so every call reaches the module again.
        ObjectTypePresenter createPresenter = this.module.createPresenter(this.provider.get());
        // A null from createPresenter makes checkNotNull throw NullPointerException with this
        // message.
        Preconditions.checkNotNull(createPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return createPresenter;
    }
}
