/*
 * Exposes CalneNiaModule.provideCalneNiaPresenter as a Dagger Factory. Each get() reads both
 * Providers and feeds their values to the module, which builds a NumericRangePresenter. That
 * presenter matches the Provider type ItemFactory takes.
 */
package app.di.factory.hs;

import app.filters.di.NumericInputEvent;
import app.filters.di.NumericRangePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the CalneNia NumericRangePresenter from two NumericInputEvent sources.
 */
final public class ItemSourcesFactory implements Factory
{
	final public CalneNiaModule module;

	final public Provider<p1.c.a.a0.v0.a<NumericInputEvent>> firstProvider;
	/**
	 * Argument order matters: firstProvider's value becomes the module's first parameter and
	 * secondProvider's the second, so swapping the constructor arguments swaps the two sources.
	 */
	final public Provider<p1.c.a.a0.v0.a<NumericInputEvent>> secondProvider;

	public ItemSourcesFactory(
		CalneNiaModule module,
		Provider<p1.c.a.a0.v0.a<NumericInputEvent>> firstProvider,
		Provider<p1.c.a.a0.v0.a<NumericInputEvent>> secondProvider
	) {
		this.module = module;
		this.firstProvider = firstProvider;
		this.secondProvider = secondProvider;
	}

	@Override
	public Object get() {
		NumericRangePresenter presenter =
			module.provideCalneNiaPresenter(
				firstProvider.get(),
				secondProvider.get()
			);

		// A null presenter from the module ends here in a NullPointerException rather than being
		// returned.
		Preconditions.checkNotNull(
			presenter,
			"Cannot return null from a non-@Nullable @Provides method"
		);
		return presenter;
	}
}
