/*
 * Builds the lease-time range presenter from the shared from and to change streams and
 * LeaseTimeItem. That named presenter is then handed to LeaseTimeDelegate.
 */
package app.di.token

import app.numericrange.NumericRangeChange
import app.numericrange.NumericRangeDelegate
import app.numericrange.NumericRangePresenter
import dagger.Module
import dagger.Provides
import javax.inject.Named
import lease.time.LeaseTimeDelegate
import lease.time.LeaseTimeItem

@Module
class LeaseTimeModule {

	/**
	 * Not scoped, so every injection of this name builds a fresh NumericRangeDelegate.
	 */
	@Provides
	@Named("lease_time_presenter")
	internal fun providePresenter(@Named("from_numeric_range_input_changes") fromNumericRangeInputChanges: p1.c.a.a0.v0.a<NumericRangeChange>,
								  @Named("to_numeric_range_input_changes") toNumericRangeInputChanges: p1.c.a.a0.v0.a<NumericRangeChange>):
		NumericRangePresenter = NumericRangeDelegate(fromNumericRangeInputChanges, toNumericRangeInputChanges, LeaseTimeItem::class)

	/**
	 * Returned as the generic delegate type, so callers see no lease-specific class.
	 */
	@Provides
	internal fun provideDelegate(@Named("lease_time_presenter") presenter: NumericRangePresenter): p1.c.c.c.b<*, *> =
			LeaseTimeDelegate(presenter)
}
