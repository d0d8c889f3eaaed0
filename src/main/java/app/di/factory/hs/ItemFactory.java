/*
 * Exposes CalneNiaModule.provideCalneNiaDelegate as a Dagger Factory. On every get() it asks the
 * Provider for a NumericRangePresenter and passes that to the module. The result is the p1.c.c.c.b
 * delegate.
 */
package app.di.factory.hs;

import app.filters.di.NumericRangePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Yields the CalneNia delegate; get() returns Object, so callers cast to the declared type.
 */
public final class ItemFactory implements Factory
{
	public final CalneNiaModule module;

	public final Provider<NumericRangePresenter> provider;

	public ItemFactory(
		CalneNiaModule module,
		Provider<NumericRangePresenter> provider
	) {
		this.module = module;
		this.provider = provider;
	}

	@Override
	public Object get() {
		p1.c.c.c.b delegate2 =
			module.provideCalneNiaDelegate(
				provider.get()
			);

		// If the module returns null, checkNotNull throws a NullPointerException with this
		// message, so get() never hands back null.
		Preconditions.checkNotNull(
			delegate2,
			"Cannot return null from a non-@Nullable @Provides method"
		);
		return delegate2;
	}
}
