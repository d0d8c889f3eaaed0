/*
 * Supplies the value returned by the module's createItemTypeClicks method, needs no other
 * dependency, and refuses a null result.
 */
package app.filters.objecttype.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.talvotro.filters.adapter.object_type.ObjectType;

public final class ObjectTypeSourceFactory implements Factory {
    public final ObjectTypeFactory module;

    public ObjectTypeSourceFactory(ObjectTypeFactory objectTypeFactory) {
        this.module = objectTypeFactory;
    }

    @Override
    public Object get() {
        p1.c.a.a0.v0.a<ObjectType> createItemTypeClicks = this.module.createItemTypeClicks();
        // A null return throws NullPointerException here; no result is kept, so each get() calls
        // the module again.
        Preconditions.checkNotNull(createItemTypeClicks, "Cannot return null from a non-@Nullable @Provides method");
        return createItemTypeClicks;
    }
}
