/*
 * Dagger module for the city-distance filter row, set up the same way as the building-year one.
 * Its presenter is bound under "city_distance_presenter" and feeds the same named from and to
 * streams. Events from this row are tagged with CityDistanceItem::class, so a consumer of those
 * streams can tell them apart from building-year edits.
 */
package app.zaldezo.di

import app.filters.di.NumericInputEvent
import app.filters.di.NumericRangePresenter
import app.filters.di.NumericRangePresenterImpl
import i.a.d.e.numericrange.citydistance.CityDistanceDelegate
import i.a.d.e.numericrange.citydistance.CityDistanceItem
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class CityDistanceModule {

    /**
     * The qualifier has to match the one on the presenter provider below, or this delegate would
     * get a different presenter or fail to resolve.
     */
    @Provides
    fun provideCityDistanceDelegate(
        @Named("city_distance_presenter")
        presenter: NumericRangePresenter
    ): p1.c.c.c.b<*, *> {
        return CityDistanceDelegate(presenter)
    }

    @Named("city_distance_presenter")
    @Provides
    fun provideCityDistancePresenter(
        @Named("from_numeric_range_input_changes")
        fromNumericRangeInputChanges: p1.c.a.a0.v0.a<NumericInputEvent>,
        @Named("to_numeric_range_input_changes")
        toNumericRangeInputChanges: p1.c.a.a0.v0.a<NumericInputEvent>
    ): NumericRangePresenter {
        // Arguments are positional, in the order from consumer, to consumer, type. Swapping the
        // first two would send bounds to the wrong stream with no error.
        return NumericRangePresenterImpl(
            fromNumericRangeInputChanges,
            toNumericRangeInputChanges,
            CityDistanceItem::class
        )
    }

}
