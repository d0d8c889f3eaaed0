/*
 * Declares the host a CatalogState works against. States read two flags and a set of label lookups
 * from it, and pass a replacement state back through setState. DevelopmentCatalogState casts
 * several lookups to concrete classes, so an owner must supply those implementations.
 */
package app.filters.switchmap

import app.factories.ChoiceMarker
import app.factories.ChoiceSource
import app.factories.DemolitionHouseProvider
import app.factories.DevelopmentPropertyProvider
import app.factories.ConstructionStageProvider
import app.factories.MaterialLabels
import app.factories.MetroDistanceProvider
import app.factories.PublicationTimeOptions
import app.factories.SoldByTypeOptions
import app.item.views.CommercialTypeProvider
import app.item.views.LocationTextProvider
import app.item.views.PlotTypeProvider

interface CatalogStateOwner {
    val areaResolver: LocationTextProvider

    /**
     * DevelopmentCatalogState calls this from start and resume. Each call passes a newly
     * constructed state, even when the item type has not changed.
     */
    fun setState(state: CatalogState)

    val isSotkaMode: Boolean
    val categoryLookup: DemolitionHouseProvider
    val specLookup: PublicationTimeOptions
    val sortingLookup: SoldByTypeOptions
    val heatingLookup: PlotTypeProvider
    val priceLookup: ChoiceSource
    val itemLookup: DevelopmentPropertyProvider
    val isSearchEnabled: Boolean
    val materialLookup: MaterialLabels
    val locationLookup: CommercialTypeProvider
    val leaseLookup: ConstructionStageProvider
    val metroLookup: MetroDistanceProvider
    val orderLookup: ChoiceMarker
}
