/*
 * Wires the floors-in-house range filter. A NumericRangeDelegate is built from the shared from and
 * to change streams plus FloorsInHouseItem and stored under its own name, and that named presenter
 * is then wrapped in FloorsInHouseDelegate. The shared qualifier is what ties the two providers
 * together.
 */
package app.di.query

import app.numericrange.NumericRangeChange
import app.numericrange.NumericRangeDelegate
import app.numericrange.NumericRangePresenter
import dagger.Module
import dagger.Provides
import floors.inhouse.FloorsInHouseDelegate
import floors.inhouse.FloorsInHouseItem
import javax.inject.Named

@Module
class FloorsInHouseModule {

	/**
	 * Not scoped, so each request for this name builds a new presenter.
	 */
	@Provides
	@Named("floors_in_house_presenter")
	internal fun providePresenter(
			@Named("from_numeric_range_input_changes") fromNumericRangeInputChanges: p1.c.a.a0.v0.a<NumericRangeChange>,
			@Named("to_numeric_range_input_changes") toNumericRangeInputChanges: p1.c.a.a0.v0.a<NumericRangeChange>
	): NumericRangePresenter =
			NumericRangeDelegate(fromNumericRangeInputChanges, toNumericRangeInputChanges, FloorsInHouseItem::class)

	@Provides
	internal fun provideDelegate(@Named("floors_in_house_presenter") presenter: NumericRangePresenter): p1.c.c.c.b<*, *> =
			FloorsInHouseDelegate(presenter)
}
