/*
 * Dagger module for the building-year filter row. The row's presenter is built on the shared from
 * and to input-change streams, which are injected by name. It is exposed under
 * "building_year_presenter" so that the delegate provider picks up this presenter and not another
 * NumericRangePresenter binding. Edits made in this row reach the shared streams tagged with
 * BuildingYearItem::class.
 */
package app.search.di

import app.filters.di.NumericInputEvent
import app.filters.di.NumericRangePresenter
import app.filters.di.NumericRangePresenterImpl
import i.a.d.e.numericrange.buildingyear.BuildingYearDelegate
import i.a.d.e.numericrange.buildingyear.BuildingYearItem
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class BuildingYearModule {

    @Provides
    fun provideBuildingYearDelegate(
        @Named("building_year_presenter")
        presenter: NumericRangePresenter
    ): p1.c.c.c.b<*, *> {
        return BuildingYearDelegate(presenter = presenter)
    }

    @Named("building_year_presenter")
    @Provides
    fun provideBuildingYearPresenter(
        @Named("from_numeric_range_input_changes")
        fromNumericRangeInputChanges: p1.c.a.a0.v0.a<NumericInputEvent>,
        @Named("to_numeric_range_input_changes")
        toNumericRangeInputChanges: p1.c.a.a0.v0.a<NumericInputEvent>
    ): NumericRangePresenter {
        // Named arguments keep from and to from being swapped. If they were swapped, lower bound
        // edits would arrive on the upper bound stream under the same type tag.
        return NumericRangePresenterImpl(
            fromConsumer = fromNumericRangeInputChanges,
            toConsumer = toNumericRangeInputChanges,
            type = BuildingYearItem::class
        )
    }

}
