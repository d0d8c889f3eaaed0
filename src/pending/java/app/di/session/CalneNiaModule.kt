/*
 * Supplies the kitchen-square range filter: a presenter built from the shared from and to change
 * streams and CalneNiaItem, kept under its own qualifier. A CalneNiaDelegate then receives exactly
 * that presenter.
 */
package app.di.session

import app.numericrange.NumericRangeChange
import app.numericrange.NumericRangeDelegate
import app.numericrange.NumericRangePresenter
import dagger.Module
import dagger.Provides
import javax.inject.Named
import kitchen.square.CalneNiaDelegate
import kitchen.square.CalneNiaItem

@Module
class CalneNiaModule {

	/**
	 * CalneNiaItem here must stay the type CalneNiaDelegate accepts; both input streams
	 * come through shared qualifiers.
	 */
	@Provides
	@Named("kitchen_square_presenter")
	internal fun providePresenter(
			@Named("from_numeric_range_input_changes") fromNumericRangeInputChanges: p1.c.a.a0.v0.a<NumericRangeChange>,
			@Named("to_numeric_range_input_changes") toNumericRangeInputChanges: p1.c.a.a0.v0.a<NumericRangeChange>
	): NumericRangePresenter =
			NumericRangeDelegate(
					fromNumericRangeInputChanges, toNumericRangeInputChanges, CalneNiaItem::class
			)

	/**
	 * This qualifier pairs with the one on providePresenter; without it, Dagger would look for an
	 * unqualified NumericRangePresenter instead.
	 */
	@Provides
	internal fun provideDelegate(@Named("kitchen_square_presenter") presenter: NumericRangePresenter): p1.c.c.c.b<*, *> =
			CalneNiaDelegate(presenter)
}
