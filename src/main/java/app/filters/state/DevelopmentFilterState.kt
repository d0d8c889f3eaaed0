/*
 * Holds the filter screen's behaviour while the shared FiltersState is in development mode. The
 * constructor writes that mode into the filter and clears the fields that belong to other modes.
 * Each attach or resume then routes the owner to the state that matches the current item type.
 * createItems builds the rows for this mode and reads region, locations, room types and prices
 * straight from the shared filter.
 */
package app.filters.state

import app.data.repo.SpaceItem
import app.realty.filters.R
import published.choice.PublishedChoice
import app.filter.image.view.FilterImageItem
import app.itemtype.map.ItemTypeItem
import i.a.d.e.location.LocationItem
import i.a.d.e.h.cost.CostItem
import app.filters.rooms.RoomsItem
import app.selection.dialog.SelectableItem
import app.filters.ui.FiltersState
import app.item.views.LocationTextProviderImpl
import p1.c.c.c.FilterItem
import ru.talvotro.api.entity.item.PropertyType
import ru.talvotro.filters.adapter.item_type.ItemType
import ru.talvotro.filters.adapter.rooms_type.RoomsState
import app.realty.filters.R as CommonR

internal class DevelopmentFilterState(override var filter: FiltersState,
                                      val stateOwner: StateHost) : FilterState {

    /**
     * This runs on every construction, including the new instance that switchState creates for
     * DEVELOPMENT. So property type and the other cleared fields are null once this state is
     * built.
     */
    init {
        filter.itemType = ItemType.DEVELOPMENT
        filter.propertyType = null
        filter.rentalRate = null
        filter.houseDescriptions = null
        filter.plotDescriptions = null
        filter.commercialDescriptions = null
        filter.costArea = null
    }

    override fun onAttach() {
        switchState()
    }

    // Moves the owner to the state that matches the filter's item type.
    fun switchState() {
        // Property type is set to apartment before dispatch, so a switch to sale or rent opens the
        // apartment state. On the DEVELOPMENT branch the new instance's init sets it back to null.
        filter.propertyType = PropertyType.APARTMENT
        when (filter.itemType) {
            ItemType.SALE -> stateOwner.setState(SaleApartmentState(filter, stateOwner))
            ItemType.RENT -> stateOwner.setState(RentApartmentState(filter, stateOwner))
            ItemType.DEVELOPMENT -> stateOwner.setState(DevelopmentFilterState(filter, stateOwner))
            else -> Unit
        }
    }

    /**
     * This always throws, so callers must not ask this state for property-type choices.
     */
    override fun createFilters(): List<SelectableItem> = throw IllegalStateException("Illegal state")

    /**
     * The owner's locationSource must be a LocationTextProviderImpl, or the cast throws
     * ClassCastException.
     */
    override fun createItems(): List<FilterItem> = listOf(
            FilterImageItem(FILTERS_IMAGE_KEY),
            ItemTypeItem(ITEM_TYPE_KEY, ItemType.DEVELOPMENT),
            PublishedChoice(REGION_KEY,
                    R.string.region_title,
                    filter.region.name,
                    R.string.multi_select_no_value),
            LocationItem(LOCATION_KEY, (stateOwner.locationSource as LocationTextProviderImpl).getSelectedLocationsText(filter.suggestedAreas)),
            RoomsItem(ROOMS_TYPE_KEY, filter.roomsTypes, RoomsState.ALL),
            CostItem(COST_ITEM_KEY, filter.priceFrom, filter.priceTo, CommonR.string.cost_title),
            SpaceItem(SPACE_ITEM_KEY, 72)
    )

    override fun onResume() {
        switchState()
    }
}
