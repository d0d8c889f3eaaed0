/*
 * Sets up the shared FiltersState for buying a room, then builds the rows and property-type
 * choices from that filter. On attach and resume, applyItemType sends the host to whichever state
 * fits the filter's current item type and property type, so sale can move to rent or development,
 * or to another sale property type.
 */
package app.filters.state

import app.res.StringRes as CommonStrings
import app.data.repo.SpaceItem
import app.filters.ids.StringIds as FilterStrings
import app.filter.image.view.FilterImageItem
import app.itemtype.map.ItemTypeItem
import i.a.d.e.location.LocationItem
import app.filters.propertytype.PropertyTypeItem
import i.a.d.e.h.cost.CostItem
import app.filters.rooms.RoomsItem
import app.selection.dialog.SelectableItem
import published.choice.PublishedChoice as RegionItem
import app.filters.ui.FiltersState
import app.item.views.LocationTextProviderImpl
import p1.c.c.c.FilterItem
import app.ui.res.logThrowable
import ru.talvotro.api.entity.item.PropertyType
import ru.talvotro.filters.adapter.item_type.ItemType
import ru.talvotro.filters.adapter.rooms_type.RoomsState
import ru.talvotro.filters.adapter.rooms_type.RoomsType

internal class SaleRoomState(override val filter: FiltersState, private val stateOwner: StateHost) : FilterState {

    init {
        filter.itemType = ItemType.SALE
        filter.propertyType = PropertyType.ROOM
        // When the room list is not null, FREE_PLAN and STUDIO are removed from it, which matches
        // the ROOMS_ONLY rooms row built in createItems.
        filter.roomsTypes?.removeAll(arrayListOf(RoomsType.FREE_PLAN, RoomsType.STUDIO))
        // A sale has no rental rate, so the value is cleared, along with the fields of the house,
        // plot and commercial modes and costArea.
        filter.rentalRate = null
        filter.houseDescriptions = null
        filter.plotDescriptions = null
        filter.commercialDescriptions = null
        filter.costArea = null
    }

    override fun onAttach() {
        applyItemType()
    }

    override fun createItems(): List<FilterItem> {
        // The region row reads filter.region.name, and the location row requires that
        // locationSource is a LocationTextProviderImpl, because any other provider fails the cast
        // with ClassCastException.
        return arrayListOf(
            FilterImageItem(FilterKeys.filtersImageKey),
            ItemTypeItem(FilterKeys.itemTypeKey, ItemType.SALE),
            RegionItem(
                FilterKeys.regionKey,
                FilterStrings.region_title,
                filter.region.name,
                FilterStrings.multi_select_no_value
            ),
            LocationItem(FilterKeys.locationKey, (stateOwner.locationSource as LocationTextProviderImpl).getSelectedLocationsText(filter.suggestedAreas)),
            PropertyTypeItem(FilterKeys.propertyTypeKey, PropertyType.ROOM),
            RoomsItem(FilterKeys.roomsTypeKey, filter.roomsTypes, RoomsState.ROOMS_ONLY),
            CostItem(FilterKeys.costItemKey, filter.priceFrom, filter.priceTo, CommonStrings.cost_title),
            SpaceItem(FilterKeys.emptyIdKey, 72)
        )
    }

    override fun onResume() {
        applyItemType()
    }

    override fun createFilters(): List<SelectableItem> {
        // Sale offers five choices, PLOT included, and each is checked only when it equals
        // filter.propertyType. Ids keep counting across calls on the same instance, so the first
        // call gives 0 to 4 and a second call gives 5 to 9.
        return arrayListOf(
            SelectableItem.PropertyTypeItem(nextId(), FilterStrings.apartment_property_type, PropertyType.APARTMENT == filter.propertyType, PropertyType.APARTMENT),
            SelectableItem.PropertyTypeItem(nextId(), FilterStrings.room_property_type, PropertyType.ROOM == filter.propertyType, PropertyType.ROOM),
            SelectableItem.PropertyTypeItem(nextId(), FilterStrings.house_property_type, PropertyType.HOUSE == filter.propertyType, PropertyType.HOUSE),
            SelectableItem.PropertyTypeItem(nextId(), FilterStrings.plot_property_type, PropertyType.PLOT == filter.propertyType, PropertyType.PLOT),
            SelectableItem.PropertyTypeItem(nextId(), FilterStrings.commercial_property_type, PropertyType.COMMERCIAL == filter.propertyType, PropertyType.COMMERCIAL)
        )
    }

    // Hands the host the state that matches the current item type and property type.
    private fun applyItemType() {
        when (filter.itemType) {
            // Switching to rent always yields RentRoomState, and its init resets propertyType to
            // ROOM and rentalRate to MONTH, so a sale plot switched to RENT becomes a monthly room
            // rental.
            ItemType.RENT -> stateOwner.setState(RentRoomState(filter, stateOwner))
            ItemType.SALE -> {
                val state = when (filter.propertyType) {
                    PropertyType.ROOM -> SaleRoomState(filter, stateOwner)
                    PropertyType.APARTMENT -> SaleApartmentState(filter, stateOwner)
                    PropertyType.HOUSE -> SaleHouseFilterState(filter, stateOwner)
                    PropertyType.PLOT -> SalePlotFilterState(filter, stateOwner)
                    PropertyType.COMMERCIAL -> SaleCommercialState(filter, stateOwner)
                    else -> {
                        // A property type outside the five sale cases is logged, and the early
                        // return skips setState.
                        logThrowable("Incorrect state")
                        return
                    }
                }
                stateOwner.setState(state)
            }
            // Development takes a single state whatever the property type is, and any other item
            // type leaves the host unchanged.
            ItemType.DEVELOPMENT -> stateOwner.setState(DevelopmentFilterState(filter, stateOwner))
            else -> {}
        }
    }

    /**
     * The counter behind nextId starts at 0 for every new state instance.
     */
    private var idCounter = 0L
    private fun nextId() = idCounter++
}
