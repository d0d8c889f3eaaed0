/*
 * Drives the filter screen for renting a house. The constructor fixes item type RENT and property
 * type HOUSE on the shared FiltersState and clears fields that do not apply. On attach or resume,
 * switchState passes the same filter to whichever state matches its item and property type.
 * createFilters offers four property types to pick from, with ids drawn from a per-instance
 * counter. createItems lists the rows shown for this mode, including a house-type choice.
 */
package app.filters.state

import app.data.repo.SpaceItem
import app.realty.filters.R
import app.choice.choiceview.ChoiceViewItem
import published.choice.PublishedChoice
import app.filter.image.view.FilterImageItem
import app.itemtype.map.ItemTypeItem
import i.a.d.e.location.LocationItem
import i.a.d.e.h.cost.CostItem
import app.filters.propertytype.PropertyTypeItem
import app.selection.dialog.SelectableItem
import app.selection.dialog.SelectableItem.PropertyTypeItem as PropertyTypeSelectableItem
import app.filters.ui.FiltersState
import app.item.views.HouseTypeProviderImpl
import app.item.views.LocationTextProviderImpl
import p1.c.c.c.FilterItem
import app.ui.res.logThrowable
import ru.talvotro.api.entity.item.PropertyType
import ru.talvotro.api.entity.item.RentalRate
import ru.talvotro.filters.adapter.item_type.ItemType
import app.realty.filters.R as CommonR

internal class RentHouseFilterState(override var filter: FiltersState,
                                    val stateOwner: StateHost) : FilterState {

    /**
     * houseDescriptions is left as it was, while rooms, plot, commercial and cost-area values are
     * cleared. Rental rate starts as monthly each time this state is built.
     */
    init {
        filter.itemType = ItemType.RENT
        filter.propertyType = PropertyType.HOUSE
        filter.rentalRate = RentalRate.MONTH
        filter.roomsTypes = null
        filter.plotDescriptions = null
        filter.commercialDescriptions = null
        filter.costArea = null
    }

    override fun onAttach() {
        switchState()
    }

    // Moves the owner to the state that matches the filter's item and property type.
    fun switchState() {
        when (filter.itemType) {
            ItemType.SALE -> stateOwner.setState(SaleHouseFilterState(filter, stateOwner))
            // For rent, the property type picks the state. HOUSE builds a fresh instance of this
            // class, whose init reapplies the defaults above, such as the monthly rental rate. A
            // null or unlisted type is only logged and the current state stays in place.
            ItemType.RENT -> {
                when (filter.propertyType) {
                    PropertyType.APARTMENT -> stateOwner.setState(RentApartmentState(filter, stateOwner))
                    PropertyType.ROOM -> stateOwner.setState(RentRoomState(filter, stateOwner))
                    PropertyType.HOUSE -> stateOwner.setState(RentHouseFilterState(filter, stateOwner))
                    PropertyType.COMMERCIAL -> stateOwner.setState(RentCommercialState(filter, stateOwner))
                    else -> logThrowable("Incorrect state")
                }
            }
            ItemType.DEVELOPMENT -> stateOwner.setState(DevelopmentFilterState(filter, stateOwner))
            else -> Unit
        }
    }

    /**
     * Each call takes fresh ids, so the first call yields ids 0 to 3 and a second call yields 4 to
     * 7. An entry is marked selected when it equals filter.propertyType.
     */
    override fun createFilters(): List<SelectableItem> = listOf(
            PropertyTypeSelectableItem(nextId(), R.string.apartment_property_type, filter.propertyType == PropertyType.APARTMENT, PropertyType.APARTMENT),
            PropertyTypeSelectableItem(nextId(), R.string.room_property_type, filter.propertyType == PropertyType.ROOM, PropertyType.ROOM),
            PropertyTypeSelectableItem(nextId(), R.string.house_property_type, filter.propertyType == PropertyType.HOUSE, PropertyType.HOUSE),
            PropertyTypeSelectableItem(nextId(), R.string.commercial_property_type, filter.propertyType == PropertyType.COMMERCIAL, PropertyType.COMMERCIAL)
    )

    /**
     * Both casts on the owner's sources must hold. roomsSource is read as a HouseTypeProviderImpl
     * to describe the chosen house types.
     */
    override fun createItems(): List<FilterItem> = listOf(
            FilterImageItem(FILTERS_IMAGE_KEY),
            ItemTypeItem(ITEM_TYPE_KEY, ItemType.RENT),
            PublishedChoice(REGION_KEY,
                    R.string.region_title,
                    filter.region.name,
                    R.string.multi_select_no_value),
            LocationItem(LOCATION_KEY, (stateOwner.locationSource as LocationTextProviderImpl).getSelectedLocationsText(filter.suggestedAreas)),
            PropertyTypeItem(PROPERTY_TYPE_KEY, PropertyType.HOUSE),
            ChoiceViewItem(HOUSE_TYPE_ITEM_KEY, R.string.house_type_title, (stateOwner.roomsSource as HouseTypeProviderImpl).getSelectedText(filter.houseDescriptions),
                    R.string.multi_select_no_value),
            CostItem(COST_ITEM_KEY, filter.priceFrom, filter.priceTo, CommonR.string.cost_title),
            SpaceItem(SPACE_ITEM_KEY, 72)
    )

    /**
     * The dispatch runs again, so a change to item or property type made while paused lands in the
     * matching state.
     */
    override fun onResume() {
        switchState()
    }

    /**
     * The counter is never reset, so ids keep growing for the life of this instance.
     */
    var itemCounter: Long = 0

    // Hands out a new id for each selectable item.
    fun nextId(): Long = itemCounter++
}
