package app.di.factory.hv;

import app.filters.di.NumericRangePresenter;

import javax.inject.Provider;

/**
 * Yields the NumericRange delegate; get() returns Object, so callers cast to the declared type.
 */
final public class ItemStatusFactory implements q1.c.b
{
	final public NumericRangeModule module;

	final public Provider<NumericRangePresenter> provider;

	public ItemStatusFactory(
		NumericRangeModule module,
		Provider<NumericRangePresenter> provider
	) {
		this.module = module;
		this.provider = provider;
	}

	@Override
	public Object get() {
		// provider.get() runs on every get() call, and nothing is cached in this factory.
		p1.c.c.c.b delegate =
			module.createDelegate(
				provider.get()
			);

		p1.i.a.c.f.l.r.b.b(
			delegate,
			"Cannot return null from a non-@Nullable @Provides method"
		);
		return delegate;
	}
}
