/*
 * Builds the house-square range presenter from the two shared change streams and QuaveRelItem, and
 * exposes it under its own name. That named presenter is then wrapped in QuaveRelDelegate, which
 * is injected as the generic delegate type.
 */
package app.di.route

import app.numericrange.NumericRangeChange
import app.numericrange.NumericRangeDelegate
import app.numericrange.NumericRangePresenter
import dagger.Module
import dagger.Provides
import house.square.QuaveRelDelegate
import house.square.QuaveRelItem
import javax.inject.Named

@Module
class QuaveRelModule {

	/**
	 * The item class must match the one QuaveRelDelegate accepts; the range streams are the
	 * shared qualified ones.
	 */
	@Provides
	@Named("house_square_presenter")
	internal fun providePresenter(
			@Named("from_numeric_range_input_changes") fromNumericRangeInputChanges: p1.c.a.a0.v0.a<NumericRangeChange>,
			@Named("to_numeric_range_input_changes") toNumericRangeInputChanges: p1.c.a.a0.v0.a<NumericRangeChange>
	): NumericRangePresenter =
			NumericRangeDelegate(
					fromNumericRangeInputChanges, toNumericRangeInputChanges, QuaveRelItem::class
			)

	/**
	 * This must ask for the same name providePresenter uses, or Dagger would bind another
	 * presenter or none at all.
	 */
	@Provides
	internal fun provideDelegate(@Named("house_square_presenter") presenter: NumericRangePresenter):p1.c.c.c.b<*,*> =
			QuaveRelDelegate(presenter)
}
