package app.di.factory.ht;

import app.filters.di.NumericRangePresenter;

import javax.inject.Provider;

/**
 * Yields the LeaseTime delegate; get() returns Object, so callers cast to the declared type.
 */
final public class ItemSecondaryFactory implements q1.c.b
{
	final public LeaseTimeModule module;

	final public Provider<NumericRangePresenter> provider;

	public ItemSecondaryFactory(
		LeaseTimeModule module,
		Provider<NumericRangePresenter> provider
	) {
		this.module = module;
		this.provider = provider;
	}

	@Override
	public Object get() {
		// provider.get() runs on every get() call, and nothing is cached in this factory.
		p1.c.c.c.b delegate =
			module.provideLeaseTimeDelegate(
				provider.get()
			);

		p1.i.a.c.f.l.r.b.b(
			delegate,
			"Cannot return null from a non-@Nullable @Provides method"
		);
		return delegate;
	}
}
