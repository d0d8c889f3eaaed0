/*
 * Exposes PropertyTypeModule.createClicks as a Dagger Factory. It takes no Provider, since the
 * module builds the p1.c.a.a0.v0.a<PropertyType> alone.
 */
package app.filters.propertytype.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.talvotro.api.entity.item.PropertyType;

public final class PropertyTypeSetFactory implements Factory
{
	public final PropertyTypeModule module;

	public PropertyTypeSetFactory(PropertyTypeModule module) {
		this.module = module;
	}

	@Override
	public Object get() {
		p1.c.a.a0.v0.a<PropertyType> consumer = module.createClicks();
		// If createClicks returns null, a NullPointerException with this message is thrown.
		Preconditions.checkNotNull(consumer, "Cannot return null from a non-@Nullable @Provides method");
		return consumer;
	}
}
