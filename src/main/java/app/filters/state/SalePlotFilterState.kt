/*
 * Drives the filter screen for buying a land plot. The constructor sets SALE and PLOT on the
 * shared FiltersState and clears selections for rooms, houses, commercial space and cost area, but
 * keeps plot descriptions. switchState hands the filter to the state matching its item and
 * property type. Moving to rent also resets the property type to apartment. createFilters offers
 * five property types, and createItems adds a plot-type choice read through the owner's
 * priceSource.
 */
package app.filters.state

import app.data.repo.SpaceItem
import app.realty.filters.R
import app.choice.plot.PlotTypeChoiceItem
import published.choice.PublishedChoice
import app.filter.image.view.FilterImageItem
import app.itemtype.map.ItemTypeItem
import i.a.d.e.location.LocationItem
import i.a.d.e.h.cost.CostItem
import app.filters.propertytype.PropertyTypeItem
import app.selection.dialog.SelectableItem
import app.selection.dialog.SelectableItem.PropertyTypeItem as PropertyTypeSelectableItem
import app.filters.ui.FiltersState
import app.item.views.LocationTextProviderImpl
import app.item.views.PlotTypeProviderImpl
import p1.c.c.c.FilterItem
import app.ui.res.logThrowable
import ru.talvotro.api.entity.item.PropertyType
import ru.talvotro.api.entity.item.RentalRate
import ru.talvotro.filters.adapter.item_type.ItemType
import app.realty.filters.R as CommonR

internal class SalePlotFilterState(override var filter: FiltersState,
                                   val stateOwner: StateHost) : FilterState {

    /**
     * Ids come from this counter in createFilters. The first call uses 0 to 4 and later calls
     * continue upward without reset.
     */
    var itemCounter: Long = 0

    /**
     * rentalRate ends up null, because the later assignment replaces MONTH. plotDescriptions is
     * not touched, so plot types chosen before entering this state remain selected.
     */
    init {
        filter.itemType = ItemType.SALE
        filter.propertyType = PropertyType.PLOT
        filter.rentalRate = RentalRate.MONTH
        filter.roomsTypes = null
        filter.rentalRate = null
        filter.houseDescriptions = null
        filter.commercialDescriptions = null
        filter.costArea = null
    }

    override fun onAttach() {
        switchState()
    }

    // Moves the owner to the state that matches the filter's item and property type.
    fun switchState() {
        when (filter.itemType) {
            ItemType.SALE -> {
                // Here PLOT builds a new SalePlotFilterState rather than staying put, so the owner
                // receives a fresh instance whose init runs again. A null or unlisted type is only
                // logged.
                when (filter.propertyType) {
                    PropertyType.APARTMENT -> stateOwner.setState(SaleApartmentState(filter, stateOwner))
                    PropertyType.ROOM -> stateOwner.setState(SaleRoomState(filter, stateOwner))
                    PropertyType.HOUSE -> stateOwner.setState(SaleHouseFilterState(filter, stateOwner))
                    PropertyType.PLOT -> stateOwner.setState(SalePlotFilterState(filter, stateOwner))
                    PropertyType.COMMERCIAL -> stateOwner.setState(SaleCommercialState(filter, stateOwner))
                    else -> logThrowable("Incorrect state")
                }
            }
            ItemType.RENT -> {
                // Switching to rent resets the property type to apartment.
                filter.propertyType = PropertyType.APARTMENT
                stateOwner.setState(RentApartmentState(filter, stateOwner))
            }
            // Development needs no property reset here, because DevelopmentFilterState's init
            // clears propertyType itself.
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
     * priceSource must be a PlotTypeProviderImpl, or the cast throws ClassCastException. It turns
     * filter.plotDescriptions into the text shown on the plot-type row, and the row falls back to
     * the no-value string resource.
     */
    override fun createItems(): List<FilterItem> = listOf(
            FilterImageItem(FILTERS_IMAGE_KEY),
            ItemTypeItem(ITEM_TYPE_KEY, ItemType.SALE),
            PublishedChoice(REGION_KEY,
                    R.string.region_title,
                    filter.region.name,
                    R.string.multi_select_no_value),
            LocationItem(LOCATION_KEY, (stateOwner.locationSource as LocationTextProviderImpl).getSelectedLocationsText(filter.suggestedAreas)),
            PropertyTypeItem(PROPERTY_TYPE_KEY, PropertyType.PLOT),
            PlotTypeChoiceItem(PLOT_TYPE_ITEM_KEY, R.string.plot_item_title, (stateOwner.priceSource as PlotTypeProviderImpl).getSelectedText(filter.plotDescriptions),
                    R.string.multi_select_no_value),
            CostItem(COST_ITEM_KEY, filter.priceFrom, filter.priceTo, CommonR.string.cost_title),
            SpaceItem(SPACE_ITEM_KEY, 72)
    )

    /**
     * The dispatch runs again on resume, so an item or property type changed while paused is
     * applied by moving to the matching state.
     */
    override fun onResume() {
        switchState()
    }
}
