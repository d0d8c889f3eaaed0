/*
 * Exposes ObjectTypeModule.createItemTypeClicks as a Dagger Factory. It needs no Provider, because
 * the module builds the p1.c.a.a0.v0.a<ObjectType> from nothing else.
 */
package app.filters.objecttype.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.talvotro.filters.adapter.object_type.ObjectType;

public final class ObjectTypeSetFactory implements Factory
{
	public final ObjectTypeModule module;

	public ObjectTypeSetFactory(ObjectTypeModule module) {
		this.module = module;
	}

	@Override
	public Object get() {
        p1.c.a.a0.v0.a<ObjectType> consumer = module.createItemTypeClicks();
        // If the module returns null, a NullPointerException with this message is thrown.
        Preconditions.checkNotNull(consumer, "Cannot return null from a non-@Nullable @Provides method");
        return consumer;
	}
}
