/*
 * Sets the shared filter up for monthly commercial rentals and builds the rows and property-type
 * choices shown in that mode. The init block fixes item type RENT, property type COMMERCIAL and a
 * monthly rate. It clears the rooms, house and plot fields and the cost-area unit, but leaves
 * commercialDescriptions alone, so a commercial-type selection survives a switch between rent and
 * sale. createItems renders the filter, including the chosen commercial types. onAttach and
 * onResume ask the host to switch to the state that matches the filter's current item type and
 * property type.
 */
package app.filters.state

import app.res.StringRes
import app.data.repo.SpaceItem
import app.filters.ids.StringIds
import app.choice.commercialtype.ChoiceDelegateItem
import published.choice.PublishedChoice
import i.a.d.e.h.cost.CostItem
import app.filter.image.view.FilterImageItem
import app.itemtype.map.ItemTypeItem
import i.a.d.e.location.LocationItem
import app.filters.propertytype.PropertyTypeItem
import app.selection.dialog.SelectableItem
import app.filters.ui.FiltersState
import app.item.views.CommercialTypeProviderImpl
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

/**
 * Holds only references: the filter it mutates and the host it asks to switch states. Both are
 * passed unchanged to the next state.
 */
internal class RentCommercialState(
    override val filter: FiltersState,
    private val stateOwner: StateHost,
) : FilterState {

    /**
     * Per-instance id source for createFilters. It starts at 0 for every new state object.
     */
    private var idCounter = 0L

    init {
        filter.itemType = RENT
        filter.propertyType = COMMERCIAL
        filter.rentalRate = RentalRate.MONTH
        // Rooms are set to null outright, while the apartment states only remove FREE_PLAN and
        // keep the rest.
        filter.roomsTypes = null
        filter.houseDescriptions = null
        filter.plotDescriptions = null
        // costArea is cleared here. Of the states in this document, only the sale commercial state
        // sets it to a value, in its own init.
        filter.costArea = null
    }

    /**
     * Offers the same four rent choices as the rent apartment state, with PLOT absent. After init,
     * COMMERCIAL is the entry marked selected.
     */
    override fun createFilters(): List<SelectableItem> {
        return listOf(
            SelectableItem.PropertyTypeItem(nextId(), StringIds.apartment_property_type, APARTMENT == filter.propertyType, APARTMENT),
            SelectableItem.PropertyTypeItem(nextId(), StringIds.room_property_type, ROOM == filter.propertyType, ROOM),
            SelectableItem.PropertyTypeItem(nextId(), StringIds.house_property_type, HOUSE == filter.propertyType, HOUSE),
            SelectableItem.PropertyTypeItem(nextId(), StringIds.commercial_property_type, COMMERCIAL == filter.propertyType, COMMERCIAL),
        )
    }

    /**
     * Depends on two casts: locationSource to LocationTextProviderImpl and areaSource to
     * CommercialTypeProviderImpl. If either source is another type, building the list throws
     * ClassCastException.
     */
    override fun createItems(): List<FilterItem> {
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
            PropertyTypeItem(FilterKeys.propertyTypeKey, COMMERCIAL),
            ChoiceDelegateItem(
                FilterKeys.commercialTypeItemKey,
                StringIds.commercial_type_title,
                (stateOwner.areaSource as CommercialTypeProviderImpl).getSelectedText(filter.commercialDescriptions),
                StringIds.multi_select_no_value
            ),
            CostItem(
                FilterKeys.costItemKey,
                filter.priceFrom,
                filter.priceTo,
                StringRes.cost_title
            ),
            SpaceItem(FilterKeys.emptyIdKey, 72),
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
        // A null item type ends the method with no state change.
        val type = filter.itemType ?: return
        when (type) {
            // Within rent, each of the four offered types maps to its own state, and any other
            // value only logs. The COMMERCIAL branch builds a new RentCommercialState, which
            // reruns init on the same filter.
            RENT -> when (filter.propertyType) {
                APARTMENT -> stateOwner.setState(RentApartmentState(filter, stateOwner))
                HOUSE -> stateOwner.setState(RentHouseFilterState(filter, stateOwner))
                COMMERCIAL -> stateOwner.setState(RentCommercialState(filter, stateOwner))
                ROOM -> stateOwner.setState(RentRoomState(filter, stateOwner))
                else -> logThrowable("Incorrect state")
            }
            // Switching to sale keeps the commercial type and carries commercialDescriptions over.
            // The cost-area unit then resolves to ALL unless the host is editable and the filter
            // holds SQUARE_METER.
            SALE -> stateOwner.setState(SaleCommercialState(filter, stateOwner))
            // Development goes to a single state, whatever the property type.
            DEVELOPMENT -> stateOwner.setState(DevelopmentFilterState(filter, stateOwner))
        }
    }

    /**
     * Returns the current counter value, then increments it. For example, four calls in a row give
     * 0, 1, 2 and 3.
     */
    fun nextId(): Long = idCounter++
}
