/*
 * Builds the lease-time presenter from the shared from/to numeric input streams and
 * LeaseTimeItem::class, then hands it to a LeaseTimeDelegate; the lease_time_presenter name links
 * the two provider methods.
 */
package app.di.factory.ht

import app.filters.di.NumericInputEvent
import app.filters.di.NumericRangePresenter
import app.filters.di.NumericRangePresenterImpl
import app.leasetime.LeaseTimeDelegate
import app.leasetime.LeaseTimeItem
import p1.c.a.a0.v0.a
import p1.c.c.c.b
import javax.inject.Named

class LeaseTimeModule {
    @Named("lease_time_presenter")
    fun provideLeaseTimePresenter(
            @Named("from_numeric_range_input_changes")
            fromNumericRangeInputChanges: a<NumericInputEvent>,
            @Named("to_numeric_range_input_changes")
            toNumericRangeInputChanges: a<NumericInputEvent>
    ): NumericRangePresenter {
        return NumericRangePresenterImpl(fromNumericRangeInputChanges, toNumericRangeInputChanges, LeaseTimeItem::class)
    }

    /**
     * The qualifier must equal the one on provideLeaseTimePresenter so this delegate receives that
     * presenter.
     */
    fun provideLeaseTimeDelegate(@Named("lease_time_presenter") presenter: NumericRangePresenter): b<*, *> {
        return LeaseTimeDelegate(presenter)
    }
}
