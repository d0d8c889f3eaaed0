/*
 * Sets the shared filter up for commercial sales and builds the rows and property-type choices
 * shown in that mode. Unlike the other states shown, its init chooses a cost-area unit instead of
 * clearing it. The unit depends on whether the host is editable and on what the filter already
 * holds. createItems follows the same split: editable hosts get a price row that also edits the
 * unit, and others get a plain price row. The commercial-type selection is kept when switching
 * here from rent. onAttach and onResume ask the host to move to the state that matches the
 * filter's item type and property type.
 */
package app.filters.state

import app.data.repo.SpaceItem
import app.filters.ids.StringIds
import app.choice.commercialtype.ChoiceDelegateItem
import published.choice.PublishedChoice
import app.filters.di.costarea.CostAreaItem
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
import ru.talvotro.api.entity.item.PropertyType.PLOT
import ru.talvotro.api.entity.item.PropertyType.ROOM
import ru.talvotro.filters.adapter.item_type.ItemType.DEVELOPMENT
import ru.talvotro.filters.adapter.item_type.ItemType.RENT
import ru.talvotro.filters.adapter.item_type.ItemType.SALE
import ru.talvotro.filters.adapter.numeric_range.cost_area.CostArea
import ru.talvotro.filters.adapter.numeric_range.cost_area.CostAreaType

/**
 * Works directly on the passed FiltersState and reads isEditable, areaSource and locationSource
 * from the host. The same filter and host go to the next state.
 */
internal class SaleCommercialState(
    override val filter: FiltersState,
    private val stateOwner: StateHost,
) : FilterState {

    /**
     * Id source for createFilters. It is per instance and starts at 0.
     */
    private var idCounter = 0L

    init {
        filter.itemType = SALE
        filter.propertyType = COMMERCIAL
        // Keeps SQUARE_METER only when the host is editable and the filter already holds it. Every
        // other case, including null, becomes ALL. For example, editable with SQUARE_METER stays
        // SQUARE_METER, non-editable with SQUARE_METER becomes ALL, and editable with null becomes
        // ALL.
        filter.costArea = when {
            stateOwner.isEditable -> when (filter.costArea) {
                CostArea.SQUARE_METER -> CostArea.SQUARE_METER
                CostArea.ALL -> CostArea.ALL
                else -> CostArea.ALL
            }
            else -> CostArea.ALL
        }
        // Rooms, rental rate, house and plot descriptions are cleared. commercialDescriptions is
        // not touched, because the commercial-type row reads it.
        filter.roomsTypes = null
        filter.rentalRate = null
        filter.houseDescriptions = null
        filter.plotDescriptions = null
    }

    override fun createFilters(): List<SelectableItem> {
        // Offers five sale choices including PLOT, using five ids per call. After init, COMMERCIAL
        // is the entry marked selected.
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

    /**
     * Casts locationSource to LocationTextProviderImpl and areaSource to
     * CommercialTypeProviderImpl. Either cast throws ClassCastException if the source is another
     * type.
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
            PropertyTypeItem(FilterKeys.propertyTypeKey, COMMERCIAL),
            ChoiceDelegateItem(
                FilterKeys.commercialTypeItemKey,
                StringIds.commercial_type_title,
                (stateOwner.areaSource as CommercialTypeProviderImpl).getSelectedText(filter.commercialDescriptions),
                StringIds.multi_select_no_value
            ),
            when {
                // Editable hosts get a row that also edits the cost-area unit, seeded from
                // filter.costArea with ALL as the fallback if it is null when the rows are built.
                // Otherwise a plain price row is shown, titled without square meters. This matches
                // init, which forces ALL for non-editable hosts.
                stateOwner.isEditable -> CostAreaItem(
                    FilterKeys.costItemKey,
                    filter.priceFrom,
                    filter.priceTo,
                    costArea = filter.costArea ?: CostArea.ALL,
                    costAreaType = CostAreaType.ALL_WITH_SQUARE_METER
                )
                else -> CostItem(
                    FilterKeys.costItemKey,
                    filter.priceFrom,
                    filter.priceTo,
                    StringIds.cost_item_title_no_square_meter
                )
            },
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
        // A null item type leaves the current state active.
        val type = filter.itemType ?: return
        when (type) {
            // Rent keeps the commercial type. RentCommercialState's init then clears costArea and
            // sets a monthly rental rate.
            RENT -> stateOwner.setState(RentCommercialState(filter, stateOwner))
            // Each of the five offered sale types maps to its own state. Any other property type
            // only logs.
            SALE -> when (filter.propertyType) {
                APARTMENT -> stateOwner.setState(SaleApartmentState(filter, stateOwner))
                HOUSE -> stateOwner.setState(SaleHouseFilterState(filter, stateOwner))
                PLOT -> stateOwner.setState(SalePlotFilterState(filter, stateOwner))
                // Installs a fresh SaleCommercialState, so the cost-area rule in init is applied
                // again to the shared filter.
                COMMERCIAL -> stateOwner.setState(SaleCommercialState(filter, stateOwner))
                ROOM -> stateOwner.setState(SaleRoomState(filter, stateOwner))
                else -> logThrowable("Incorrect state")
            }
            // Development leads to a single state, whatever the property type.
            DEVELOPMENT -> stateOwner.setState(DevelopmentFilterState(filter, stateOwner))
        }
    }

    /**
     * Returns the current counter value, then increments it.
     */
    fun nextId(): Long = idCounter++
}
