/*
 * Drives the filter screen for buying a house. The constructor stamps SALE and HOUSE onto the
 * shared FiltersState and clears every mode-specific selection, including house descriptions.
 * switchState leaves this state in place while the filter is still a house sale. Otherwise it
 * hands the same filter to the matching sale, rent or development state. createFilters offers five
 * property types, plot included, and createItems lists the rows for a house sale.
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
import ru.talvotro.filters.adapter.item_type.ItemType
import app.realty.filters.R as CommonR

internal class SaleHouseFilterState(override var filter: FiltersState,
                                    val stateOwner: StateHost) : FilterState {

    /**
     * Supplies ids for the five property-type entries built in createFilters. The first call
     * numbers them 0 to 4 and later calls continue from 5.
     */
    var itemCounter: Long = 0

    /**
     * Unlike the rent-house state, this clears houseDescriptions, so entering sale-house mode
     * drops any house types chosen earlier. rentalRate is null because it does not apply to a
     * sale.
     */
    init {
        filter.itemType = ItemType.SALE
        filter.propertyType = PropertyType.HOUSE
        filter.roomsTypes = null
        filter.rentalRate = null
        filter.houseDescriptions = null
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
            // HOUSE maps to Unit because this is already the matching state, so attach and resume
            // do not replace it. Other listed types move to their sale states, and a null or
            // unlisted type is only logged.
            ItemType.SALE -> {
                when (filter.propertyType) {
                    PropertyType.APARTMENT -> stateOwner.setState(SaleApartmentState(filter, stateOwner))
                    PropertyType.ROOM -> stateOwner.setState(SaleRoomState(filter, stateOwner))
                    PropertyType.HOUSE -> Unit
                    PropertyType.PLOT -> stateOwner.setState(SalePlotFilterState(filter, stateOwner))
                    PropertyType.COMMERCIAL -> stateOwner.setState(SaleCommercialState(filter, stateOwner))
                    else -> logThrowable("Incorrect state")
                }
            }
            // Property type stays HOUSE here. RentHouseFilterState's init sets it again and
            // restores the monthly rental rate.
            ItemType.RENT -> stateOwner.setState(RentHouseFilterState(filter, stateOwner))
            ItemType.DEVELOPMENT -> stateOwner.setState(DevelopmentFilterState(filter, stateOwner))
            else -> Unit
        }
    }

    // Hands out a new id for each selectable item.
    fun nextId(): Long = itemCounter++

    override fun createFilters(): List<SelectableItem> = listOf(
            PropertyTypeSelectableItem(nextId(), R.string.apartment_property_type, filter.propertyType == PropertyType.APARTMENT, PropertyType.APARTMENT),
            PropertyTypeSelectableItem(nextId(), R.string.room_property_type, filter.propertyType == PropertyType.ROOM, PropertyType.ROOM),
            PropertyTypeSelectableItem(nextId(), R.string.house_property_type, filter.propertyType == PropertyType.HOUSE, PropertyType.HOUSE),
            PropertyTypeSelectableItem(nextId(), R.string.plot_property_type, filter.propertyType == PropertyType.PLOT, PropertyType.PLOT),
            PropertyTypeSelectableItem(nextId(), R.string.commercial_property_type, filter.propertyType == PropertyType.COMMERCIAL, PropertyType.COMMERCIAL)
    )

    /**
     * locationSource must be a LocationTextProviderImpl and roomsSource a HouseTypeProviderImpl,
     * or the casts throw. The house-type text reflects filter.houseDescriptions, which init has
     * just cleared.
     */
    override fun createItems(): List<FilterItem> = listOf(
            FilterImageItem(FILTERS_IMAGE_KEY),
            ItemTypeItem(ITEM_TYPE_KEY, ItemType.SALE),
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
     * The dispatch runs again after resume, so an item or property type changed elsewhere moves
     * the owner on.
     */
    override fun onResume() {
        switchState()
    }
}
