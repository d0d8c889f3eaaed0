/*
 * Sets the shared filter up for apartment sales and builds the rows and property-type choices
 * shown in that mode. The init block fixes item type SALE and property type APARTMENT. It removes
 * FREE_PLAN from the rooms selection and clears the rental rate, the house, plot and commercial
 * descriptions, and the cost-area unit. createItems mirrors the rent apartment rows, with the
 * item-type row showing SALE, and createFilters offers five sale property types. onAttach and
 * onResume ask the host to switch to the state that matches the filter's item type and property
 * type.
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
import ru.talvotro.api.entity.item.PropertyType.PLOT
import ru.talvotro.api.entity.item.PropertyType.ROOM
import ru.talvotro.filters.adapter.item_type.ItemType.DEVELOPMENT
import ru.talvotro.filters.adapter.item_type.ItemType.RENT
import ru.talvotro.filters.adapter.item_type.ItemType.SALE
import ru.talvotro.filters.adapter.rooms_type.RoomsState
import ru.talvotro.filters.adapter.rooms_type.RoomsType.FREE_PLAN

/**
 * Mutates the FiltersState it is given rather than a copy. The same filter and host references are
 * passed to the state it switches to.
 */
internal class SaleApartmentState(
    override val filter: FiltersState,
    private val stateOwner: StateHost,
) : FilterState {

    /**
     * Feeds nextId and starts at 0 for each new instance, so ids are unique only within one state
     * object.
     */
    private var idCounter = 0L

    init {
        filter.itemType = SALE
        filter.propertyType = APARTMENT
        // Other room choices carried over from an earlier state are kept. Only FREE_PLAN is
        // removed, and a null set is left null.
        filter.roomsTypes?.remove(FREE_PLAN)
        // Sale has no rental period, so rentalRate is cleared. The rent states instead set it to
        // MONTH.
        filter.rentalRate = null
        filter.houseDescriptions = null
        filter.plotDescriptions = null
        filter.commercialDescriptions = null
        filter.costArea = null
    }

    /**
     * Requires locationSource to be a LocationTextProviderImpl, or the cast throws
     * ClassCastException. The rooms row shows the set left by init, without FREE_PLAN.
     */
    override fun createItems(): List<FilterItem> {
        return listOf(
            FilterImageItem(FilterKeys.filtersImageKey),
            ItemTypeItem(FilterKeys.itemTypeKey, SALE),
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
            SpaceItem(FilterKeys.emptyIdKey, 72),
        )
    }

    override fun createFilters(): List<SelectableItem> {
        // Offers five sale choices, one more than the rent states because PLOT is included. The
        // first call uses ids 0 to 4 and a second call uses 5 to 9.
        return listOf(
            SelectableItem.PropertyTypeItem(nextId(), StringIds.apartment_property_type, APARTMENT == filter.propertyType, APARTMENT),
            SelectableItem.PropertyTypeItem(nextId(), StringIds.room_property_type, ROOM == filter.propertyType, ROOM),
            SelectableItem.PropertyTypeItem(nextId(), StringIds.house_property_type, HOUSE == filter.propertyType, HOUSE),
            SelectableItem.PropertyTypeItem(nextId(), StringIds.plot_property_type, PLOT == filter.propertyType, PLOT),
            SelectableItem.PropertyTypeItem(
                nextId(),
                StringIds.commercial_property_type,
                COMMERCIAL == filter.propertyType,
                COMMERCIAL
            ),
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
        // A null item type returns without touching the host.
        val type = filter.itemType ?: return
        when (type) {
            // Rent always leads to the rent apartment state. Its init resets propertyType to
            // APARTMENT and rentalRate to MONTH, so a PLOT or HOUSE sale selection does not carry
            // into rent mode.
            RENT -> stateOwner.setState(RentApartmentState(filter, stateOwner))
            // Each of the five sale types offered by createFilters maps to its own state. Any
            // other property type only logs.
            SALE -> when (filter.propertyType) {
                // The matching case still installs a new SaleApartmentState, which runs init again
                // on the shared filter.
                APARTMENT -> stateOwner.setState(SaleApartmentState(filter, stateOwner))
                HOUSE -> stateOwner.setState(SaleHouseFilterState(filter, stateOwner))
                PLOT -> stateOwner.setState(SalePlotFilterState(filter, stateOwner))
                ROOM -> stateOwner.setState(SaleRoomState(filter, stateOwner))
                COMMERCIAL -> stateOwner.setState(SaleCommercialState(filter, stateOwner))
                else -> logThrowable("Incorrect state")
            }
            // Development leads to a single state, whatever the property type.
            DEVELOPMENT -> stateOwner.setState(DevelopmentFilterState(filter, stateOwner))
        }
    }

    /**
     * Post-increment: the caller gets the old value, and the counter moves up by one.
     */
    fun nextId(): Long = idCounter++
}
