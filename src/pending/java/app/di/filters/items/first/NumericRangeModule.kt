/*
 * Wires one range filter: two named change sources feed a NumericRangeDelegate. The delegate is
 * exposed under the building_year_presenter qualifier and wrapped in a PresentationBinding added
 * to the multibound set.
 */
package app.di.filters.items.first

import app.numericrange.NumericRangeChange
import app.numericrange.NumericRangeDelegate
import app.numericrange.NumericRangePresenter
import app.numericrange.presentation.PresentationBinding
import app.numericrange.presentation.PresentationItem
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import javax.inject.Named
import p1.c.a.a0.v0.a
import p1.c.c.c.b

/**
 * Provides dependencies for numeric range filter.
 */
@Module
class NumericRangeModule {

    /**
     * Adds this binding to the set of b<*, *>; the qualifier must match the one on
     * providePresenter.
     */
    @Provides @IntoSet
    fun provideItemBinding(@Named("building_year_presenter") presenter: NumericRangePresenter): b<*, *> = PresentationBinding(presenter)

    @Provides @Named("building_year_presenter")
    fun providePresenter(
        @Named("from_numeric_range_input_changes") fromNumericRangeInputChanges: a<NumericRangeChange>,
        @Named("to_numeric_range_input_changes") toNumericRangeInputChanges: a<NumericRangeChange>
    ): NumericRangePresenter {
        // PresentationItem::class becomes the type carried by every change this delegate emits.
        return NumericRangeDelegate(fromNumericRangeInputChanges, toNumericRangeInputChanges, PresentationItem::class)
    }

}
