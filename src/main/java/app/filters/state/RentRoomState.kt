/*
 * Sets up the shared FiltersState for renting a room, then builds the rows and property-type
 * choices from that filter. On attach and resume, applyItemType reads the filter's item type and
 * property type and gives the host a state built for that pair, so changes to those fields switch
 * the host to the matching state.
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
import ru.talvotro.api.entity.item.RentalRate
import ru.talvotro.filters.adapter.item_type.ItemType
import ru.talvotro.filters.adapter.rooms_type.RoomsState
import ru.talvotro.filters.adapter.rooms_type.RoomsType

internal class RentRoomState(override val filter: FiltersState, private val stateOwner: StateHost) : FilterState {

    init {
        filter.itemType = ItemType.RENT
        filter.propertyType = PropertyType.ROOM
        filter.rentalRate = RentalRate.MONTH
        // The safe call leaves a null room list as it is; otherwise FREE_PLAN and STUDIO are
        // removed, which matches the ROOMS_ONLY mode the rooms row uses.
        filter.roomsTypes?.removeAll(arrayListOf(RoomsType.FREE_PLAN, RoomsType.STUDIO))
        // Fields that belong to the house, plot and commercial modes are cleared, along with
        // costArea.
        filter.houseDescriptions = null
        filter.plotDescriptions = null
        filter.commercialDescriptions = null
        filter.costArea = null
    }

    override fun onAttach() {
        applyItemType()
    }

    override fun createItems(): List<FilterItem> {
        // The location row casts locationSource to LocationTextProviderImpl, so a host with any
        // other LocationTextProvider throws ClassCastException here.
        return arrayListOf(
            FilterImageItem(FilterKeys.filtersImageKey),
            ItemTypeItem(FilterKeys.itemTypeKey, ItemType.RENT),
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
        // Rent offers four property types and no PLOT, and a row is checked when it equals
        // filter.propertyType. nextId is never reset, so the first call yields ids 0 to 3 and a
        // second call yields 4 to 7.
        return arrayListOf(
            SelectableItem.PropertyTypeItem(nextId(), FilterStrings.apartment_property_type, PropertyType.APARTMENT == filter.propertyType, PropertyType.APARTMENT),
            SelectableItem.PropertyTypeItem(nextId(), FilterStrings.room_property_type, PropertyType.ROOM == filter.propertyType, PropertyType.ROOM),
            SelectableItem.PropertyTypeItem(nextId(), FilterStrings.house_property_type, PropertyType.HOUSE == filter.propertyType, PropertyType.HOUSE),
            SelectableItem.PropertyTypeItem(nextId(), FilterStrings.commercial_property_type, PropertyType.COMMERCIAL == filter.propertyType, PropertyType.COMMERCIAL)
        )
    }

    // Hands the host the state that matches the current item type and property type.
    private fun applyItemType() {
        when (filter.itemType) {
            // Switching to sale always yields SaleRoomState, and its init sets propertyType back
            // to ROOM, so a rent apartment filter switched to SALE becomes a sale room.
            ItemType.SALE -> stateOwner.setState(SaleRoomState(filter, stateOwner))
            ItemType.RENT -> {
                val state = when (filter.propertyType) {
                    PropertyType.ROOM -> RentRoomState(filter, stateOwner)
                    PropertyType.APARTMENT -> RentApartmentState(filter, stateOwner)
                    PropertyType.HOUSE -> RentHouseFilterState(filter, stateOwner)
                    PropertyType.COMMERCIAL -> RentCommercialState(filter, stateOwner)
                    else -> {
                        logThrowable("Incorrect state")
                        return
                    }
                }
                stateOwner.setState(state)
            }
            ItemType.DEVELOPMENT -> stateOwner.setState(DevelopmentFilterState(filter, stateOwner))
            else -> {}
        }
    }

    /**
     * Each instance has its own counter behind nextId, so a new state created after a switch
     * starts again at 0.
     */
    private var idCounter = 0L
    private fun nextId() = idCounter++
}
