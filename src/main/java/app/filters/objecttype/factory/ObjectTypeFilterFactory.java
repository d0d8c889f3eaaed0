/*
 * Exposes ObjectTypeModule.createPresenter as a Dagger Factory. It takes a
 * p1.c.a.a0.v0.a<ObjectType> from the Provider, the type ObjectTypeSetFactory returns. It yields
 * the ObjectTypePresenter that ObjectTypeFactory's Provider expects.
 */
package app.filters.objecttype.factory;

import app.filters.objecttype.ObjectTypePresenter;
import ru.talvotro.filters.adapter.object_type.ObjectType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ObjectTypeFilterFactory implements Factory
{
	public final ObjectTypeModule module;

	public final Provider<p1.c.a.a0.v0.a<ObjectType>> provider;

	public ObjectTypeFilterFactory(
		ObjectTypeModule module,
		Provider<p1.c.a.a0.v0.a<ObjectType>> provider
	) {
		this.module = module;
		this.provider = provider;
	}

	@Override
	public Object get() {
		ObjectTypePresenter presenter =
			module.createPresenter(
				provider.get()
			);

		// If the module returns null, a NullPointerException is thrown instead of a null
		// presenter.
		Preconditions.checkNotNull(
			presenter,
			"Cannot return null from a non-@Nullable @Provides method"
		);
		return presenter;
	}
}
