/*
 * Exposes PropertyTypeModule.createPresenter as a Dagger Factory. It feeds it the
 * p1.c.a.a0.v0.a<PropertyType> that PropertyTypeSetFactory's type matches. The resulting
 * PropertyTypePresenter is the type PropertyTypeFactory's Provider supplies.
 */
package app.filters.propertytype.factory;

import app.filters.propertytype.PropertyTypePresenter;
import ru.talvotro.api.entity.item.PropertyType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PropertyTypeFilterFactory implements Factory
{
	public final PropertyTypeModule module;

	public final Provider<p1.c.a.a0.v0.a<PropertyType>> provider;

	public PropertyTypeFilterFactory(
		PropertyTypeModule module,
		Provider<p1.c.a.a0.v0.a<PropertyType>> provider
	) {
		this.module = module;
		this.provider = provider;
	}

	@Override
	public Object get() {
		PropertyTypePresenter presenter =
			module.createPresenter(
				provider.get()
			);

		// If the module returns null, a NullPointerException is thrown rather than a null
		// presenter returned.
		Preconditions.checkNotNull(
			presenter,
			"Cannot return null from a non-@Nullable @Provides method"
		);
		return presenter;
	}
}
