/*
 * Host side of the filter states: it exposes the formatters and search flags that states read
 * while building their rows, and it receives each next state through setState.
 */
package app.di.switchmaps

import app.item.views.LocationTextProvider
import app.factories.DemolitionHouseProvider
import app.factories.PublicationTimeOptions
import app.factories.SoldByTypeOptions

interface StateOwner {

    val areaFormatter: LocationTextProvider

    val rentFormatter: SoldByTypeOptions

    val publicationFormatter: PublicationTimeOptions

    val priceFormatter: DemolitionHouseProvider

    val isReady: Boolean

    val isSearchActive: Boolean

    fun setState(state: FilterState)
}
