/*
 * Configures the shared filter for monthly apartment rentals and builds the rows and property-type
 * choices shown in that mode. The init block sets the item type, property type and rental rate. It
 * also clears fields that other modes use, so the FiltersState it shares with other states only
 * holds values that fit apartment rent. createItems reads the filter back into screen rows, and
 * createFilters turns the four rentable property types into selectable entries. onAttach and
 * onResume re-read the filter and ask the host to switch to the state that matches it.
 */
package app.filters.state

import app.res.StringRes
import app.data.repo.SpaceItem
import app.filters.ids.StringIds
import published.choice.PublishedChoice
import i.a.d.e.h.cost.CostItem
import app.filter.image.view.FilterImageItem
import app.itemtype.map.ItemTypeItem
import i.a.d.e.location.LocationItem
import app.filters.propertytype.PropertyTypeItem
import app.filters.rooms.RoomsItem
import app.selection.dialog.SelectableItem
import app.filters.ui.FiltersState
import app.item.views.LocationTextProviderImpl
import app.ui.res.logThrowable
import p1.c.c.c.FilterItem
import ru.talvotro.api.entity.item.PropertyType.APARTMENT
import ru.talvotro.api.entity.item.PropertyType.COMMERCIAL
import ru.talvotro.api.entity.item.PropertyType.HOUSE
import ru.talvotro.api.entity.item.PropertyType.ROOM
import ru.talvotro.api.entity.item.RentalRate
import ru.talvotro.filters.adapter.item_type.ItemType.DEVELOPMENT
import ru.talvotro.filters.adapter.item_type.ItemType.RENT
import ru.talvotro.filters.adapter.item_type.ItemType.SALE
import ru.talvotro.filters.adapter.rooms_type.RoomsState
import ru.talvotro.filters.adapter.rooms_type.RoomsType.FREE_PLAN

/**
 * Keeps no copy of the filter. Every read and write goes to the FiltersState passed in, and the
 * same filter and host references are handed to whichever state replaces this one.
 */
internal class RentApartmentState(
    override val filter: FiltersState,
    private val stateOwner: StateHost,
) : FilterState {

    /**
     * Supplies ids for createFilters. It belongs to this instance and is never reset, so ids start
     * again at 0 only when a new state object is built.
     */
    private var idCounter = 0L

    init {
        filter.itemType = RENT
        filter.propertyType = APARTMENT
        filter.rentalRate = RentalRate.MONTH
        // Keeps a rooms selection made in an earlier state but removes FREE_PLAN from it in place.
        // A null set stays null.
        filter.roomsTypes?.remove(FREE_PLAN)
        // House, plot and commercial description selections are cleared, so the filter carries
        // only fields that apply to apartments.
        filter.houseDescriptions = null
        filter.plotDescriptions = null
        filter.commercialDescriptions = null
        filter.costArea = null
    }

    override fun createItems(): List<FilterItem> {
        // Requires stateOwner.locationSource to be a LocationTextProviderImpl. Any other
        // implementation makes the cast throw ClassCastException while the list is being built.
        return listOf(
            FilterImageItem(FilterKeys.filtersImageKey),
            ItemTypeItem(FilterKeys.itemTypeKey, RENT),
            PublishedChoice(
                FilterKeys.regionKey,
                StringIds.region_title,
                filter.region.name,
                StringIds.multi_select_no_value
            ),
            LocationItem(
                FilterKeys.locationKey,
                (stateOwner.locationSource as LocationTextProviderImpl).getSelectedLocationsText(filter.suggestedAreas)
            ),
            PropertyTypeItem(FilterKeys.propertyTypeKey, APARTMENT),
            RoomsItem(FilterKeys.roomsTypeKey, filter.roomsTypes, RoomsState.ROOMS_WITH_STUDIO),
            CostItem(
                FilterKeys.costItemKey,
                filter.priceFrom,
                filter.priceTo,
                StringRes.cost_title
            ),
            SpaceItem(FilterKeys.emptyIdKey, 72)
        )
    }

    override fun createFilters(): List<SelectableItem> {
        // Each call takes four fresh ids: the first call gives 0 to 3 and a second call gives 4 to
        // 7. An entry is marked selected only when it equals filter.propertyType, which init sets
        // to APARTMENT.
        return listOf(
            SelectableItem.PropertyTypeItem(nextId(), StringIds.apartment_property_type, APARTMENT == filter.propertyType, APARTMENT),
            SelectableItem.PropertyTypeItem(nextId(), StringIds.room_property_type, ROOM == filter.propertyType, ROOM),
            SelectableItem.PropertyTypeItem(nextId(), StringIds.house_property_type, HOUSE == filter.propertyType, HOUSE),
            SelectableItem.PropertyTypeItem(nextId(), StringIds.commercial_property_type, COMMERCIAL == filter.propertyType, COMMERCIAL),
        )
    }

    override fun onAttach() {
        applyState()
    }

    override fun onResume() {
        applyState()
    }

    // Hands over to the state that matches the chosen item and property type.
    private fun applyState() {
        // A null item type leaves the current state in place.
        val type = filter.itemType ?: return
        when (type) {
            // Sale always leads to the sale apartment state, whatever the property type. That
            // state's init then sets propertyType back to APARTMENT.
            SALE -> stateOwner.setState(SaleApartmentState(filter, stateOwner))
            // Any property type other than the four handled here only logs, and the host keeps its
            // current state.
            RENT -> when (filter.propertyType) {
                // Even the matching case installs a fresh RentApartmentState, so init runs again
                // on the same filter and the new instance's id counter starts at 0.
                APARTMENT -> stateOwner.setState(RentApartmentState(filter, stateOwner))
                HOUSE -> stateOwner.setState(RentHouseFilterState(filter, stateOwner))
                ROOM -> stateOwner.setState(RentRoomState(filter, stateOwner))
                COMMERCIAL -> stateOwner.setState(RentCommercialState(filter, stateOwner))
                else -> logThrowable("Incorrect state")
            }
            DEVELOPMENT -> stateOwner.setState(DevelopmentFilterState(filter, stateOwner))
        }
    }

    /**
     * Post-increment: returns the current value, then advances the counter by one.
     */
    fun nextId(): Long = idCounter++
}
