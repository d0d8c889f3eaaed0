/*
 * Exposes ObjectTypeModule.createDelegate as a Dagger Factory. Each get() asks the Provider for an
 * ObjectTypePresenter, the type ObjectTypeFilterFactory returns, and turns it into a p1.c.c.c.b.
 */
package app.filters.objecttype.factory;

import app.filters.objecttype.ObjectTypePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ObjectTypeFactory implements Factory
{
	public final ObjectTypeModule module;

	public final Provider<ObjectTypePresenter> provider;

	public ObjectTypeFactory(
		ObjectTypeModule module,
		Provider<ObjectTypePresenter> provider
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
