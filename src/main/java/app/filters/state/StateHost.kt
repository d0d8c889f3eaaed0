/*
 * Host for the filter states: each state hands it its replacement through setState and reads
 * location text from locationSource when it builds rows.
 */
package app.filters.state

import app.item.views.CommercialTypeProvider
import app.item.views.HouseTypeProvider
import app.item.views.LocationTextProvider
import app.item.views.PlotTypeProvider

internal interface StateHost {

    fun setState(state: FilterState)

    val locationSource: LocationTextProvider

    val priceSource: PlotTypeProvider

    val roomsSource: HouseTypeProvider

    val areaSource: CommercialTypeProvider

    val isEditable: Boolean
}
