/*
 * Exposes PropertyTypeModule.createDelegate as a Dagger Factory. Each get() asks the Provider for
 * a PropertyTypePresenter, the type PropertyTypeFilterFactory returns, and builds a p1.c.c.c.b
 * from it.
 */
package app.filters.propertytype.factory;

import app.filters.propertytype.PropertyTypePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PropertyTypeFactory implements Factory
{
	public final PropertyTypeModule module;

	public final Provider<PropertyTypePresenter> provider;

	public PropertyTypeFactory(
		PropertyTypeModule module,
		Provider<PropertyTypePresenter> provider
	) {
		this.module = module;
		this.provider = provider;
	}

	@Override
	public Object get() {
		p1.c.c.c.b delegate = module.createDelegate(provider.get());
		// If the module returns null, a NullPointerException with this message is thrown.
		Preconditions.checkNotNull(delegate, "Cannot return null from a non-@Nullable @Provides method");
		return delegate;
	}
}
