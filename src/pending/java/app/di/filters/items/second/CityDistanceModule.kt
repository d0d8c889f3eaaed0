/*
 * Dagger module that provides the city-distance row's presenter and adapter delegate. The
 * presenter is a NumericRangeDelegate over the named from/to input-change consumers with itemClass
 * set to ListItem::class. It is bound as city_distance_presenter and wrapped in a ListBinding.
 */
package app.di.filters.items.second

import app.numericrange.NumericRangeChange
import app.numericrange.NumericRangeDelegate
import app.numericrange.NumericRangePresenter
import app.numericrange.list.ListBinding
import app.numericrange.list.ListItem
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class CityDistanceModule {

    /**
     * Unlike the cost and common-square modules, which build dedicated adapter delegates, this one
     * returns a ListBinding built from the named presenter.
     */
    @Provides
    fun provideCityDistanceAdapterDelegate(
        @Named("city_distance_presenter") presenter: NumericRangePresenter
    ): p1.c.c.c.b<*, *> {
        return ListBinding(presenter)
    }

    /**
     * Shares the named from/to consumers with the other range modules; only itemClass differs,
     * here ListItem::class.
     */
    @Named("city_distance_presenter")
    @Provides
    fun provideCityDistancePresenter(
        @Named("from_numeric_range_input_changes") fromNumericRangeInputChanges: p1.c.a.a0.v0.a<NumericRangeChange>,
        @Named("to_numeric_range_input_changes") toNumericRangeInputChanges: p1.c.a.a0.v0.a<NumericRangeChange>
    ): NumericRangePresenter = NumericRangeDelegate(
        fromNumericRangeInputChanges = fromNumericRangeInputChanges,
        toNumericRangeInputChanges = toNumericRangeInputChanges,
        itemClass = ListItem::class
    )
}
