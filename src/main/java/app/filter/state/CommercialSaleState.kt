/*
 * Describes the filter screen state for selling commercial property. Constructing it rewrites the
 * shared FiltersState: item and property type become sale and commercial, criteria that do not
 * apply are nulled, and cost area, publication time and order are brought into allowed values.
 * getParams then turns the normalized filter into the ordered list of rows, using lookups on the
 * owner for display text. The option getters build selectable lists whose ids come from one
 * running counter. Both start and resume route through navigate, which reads the filter's item and
 * property type and asks the owner to install the matching state.
 */
package app.filter.state

import app.data.store.DividerItem
import app.data.repo.SpaceItem
import app.filters.ids.StringIds
import app.filters.button.ButtonItem
import app.choice.commercialtype.ChoiceDelegateItem
import app.choice.metro.MetroDistanceChoiceItem
import app.choice.generic.GenericChoiceItem
import published.choice.PublishedChoice
import rent.choice.RentChoice
import sorting.choice.SortingChoice
import app.filter.itemtype.CategoryItem
import i.a.d.e.location.LocationItem
import i.a.d.e.numericrange.rangedelegate.RangeItem
import i.a.d.e.h.cost.CostItem
import app.filters.di.costarea.CostAreaItem
import app.filters.propertytype.PropertyTypeItem
import app.selection.dialog.SelectableItem
import app.filters.showonly.ShowOnlyItem
import app.ui.textinput.addword.AddWordItem
import app.ui.textinput.removeword.RemoveWordItem
import app.filters.ui.FiltersState
import app.item.views.CommercialTypeProviderImpl as CommercialTypeChoices
import app.factories.MetroDistanceChoices
import app.factories.PublicationTimeOptions
import app.factories.SoldByTypeOptions
import app.factories.SortOptionsProvider
import app.filters.switchmap.CatalogState
import app.filters.switchmap.CatalogStateOwner
import app.filters.switchmap.DevelopmentCatalogState
import app.filters.switchmap.StateIds
import app.filter.state.rent.CommercialRentState
import app.filters.state.FilterKeys
import app.item.views.LocationTextProviderImpl
import p1.c.c.c.FilterItem
import app.ui.res.logThrowable
import common.ui.utils.suggestUnderground
import ru.talvotro.api.entity.item.Order
import ru.talvotro.api.entity.item.PropertyType
import ru.talvotro.api.entity.item.PublicationTimeRange
import ru.talvotro.filters.adapter.item_type.ItemType
import ru.talvotro.filters.adapter.numeric_range.cost_area.CostArea
import ru.talvotro.filters.adapter.numeric_range.cost_area.CostAreaType
import ru.talvotro.filters.adapter.show_only.ShowOnlyElement

/**
 * The filter passed in is the same object that init mutates, so the caller's reference sees every
 * reset made during construction.
 */
class CommercialSaleState(filter: FiltersState, private val stateOwner: CatalogStateOwner) : CatalogState {

    /**
     * Declared before the init block, so it is already assigned when init writes through it.
     * Because it is a var, a filter assigned later is not normalized by init.
     */
    override var filter: FiltersState = filter

    /**
     * start shows no rows itself. It only dispatches through navigate, which for a commercial sale
     * filter installs a new instance of this class.
     */
    override fun start() {
        navigate()
    }

    /**
     * Builds a new list from the current filter on each call, with dividers between groups and a
     * SpaceItem of 72 closing it. Every lookup on stateOwner is cast to a concrete class with as,
     * so an owner supplying a different implementation makes this throw ClassCastException.
     */
    override fun getParams(): List<FilterItem> {
        // In sotka mode the price row is a CostAreaItem whose costArea falls back to ALL when the
        // filter holds null; otherwise it is a plain CostItem. In the show-only row, withNoDeposit
        // and withFacing were nulled by init, so they render as false unless set after
        // construction.
        return listOf(
            CategoryItem(StateIds.itemTypeId, ItemType.SALE),
            PublishedChoice(
                FilterKeys.regionKey,
                StringIds.region_title,
                value = filter.region.name,
                StringIds.multi_select_no_value
            ),
            LocationItem(
                StateIds.locationId,
                (stateOwner.areaResolver as LocationTextProviderImpl)
                    .getSelectedLocationsText(filter.suggestedAreas)
            ),
            PropertyTypeItem(StateIds.propertyTypeId, PropertyType.COMMERCIAL),
            ChoiceDelegateItem(
                FilterKeys.commercialTypeItemKey,
                StringIds.commercial_type_title,
                value = (stateOwner.locationLookup as CommercialTypeChoices)
                    .getSelectedText(filter.commercialDescriptions),
                StringIds.multi_select_no_value
            ),
            if (stateOwner.isSotkaMode) CostAreaItem(
                id = StateIds.priceId,
                filter.priceFrom,
                filter.priceTo,
                costArea = filter.costArea ?: CostArea.ALL,
                costAreaType = CostAreaType.ALL_WITH_SQUARE_METER
            ) else CostItem(
                id = StateIds.priceId,
                filter.priceFrom,
                filter.priceTo,
                StringIds.cost_item_title_no_square_meter
            ),
            DividerItem(StateIds.dividerId),
            GenericChoiceItem(
                StateIds.publishTimeId,
                StringIds.publish_title,
                value = (stateOwner.specLookup as PublicationTimeOptions)
                    .labelOf(filter.publicationTimeRange),
                StringIds.multi_select_no_value
            ),
            DividerItem(StateIds.dividerId),
            RangeItem(
                id = StateIds.squareMeterId,
                filter.areaFrom,
                filter.areaTo,
                StringIds.common_square_title
            ),
            DividerItem(StateIds.dividerId),
            MetroDistanceChoiceItem(
                StateIds.metroId,
                StringIds.metro_distance_title,
                value = (stateOwner.metroLookup as MetroDistanceChoices)
                    .getLabel(filter.distanceFromMetro),
                StringIds.multi_select_no_value
            ),
            DividerItem(StateIds.dividerId),
            RentChoice(
                StateIds.sellerId,
                StringIds.seller_title,
                value = (stateOwner.sortingLookup as SoldByTypeOptions)
                    .describeSoldByTypes(filter.itemsSoldBy),
                StringIds.multi_select_no_value
            ),
            DividerItem(StateIds.dividerId),
            ShowOnlyItem(
                id = StateIds.showOnlyId,
                setOf(
                    ShowOnlyElement.WITH_PHOTO
                ),
                withPhotos = filter.withPhotos ?: false,
                filter.withNoDeposit ?: false,
                filter.withFacing ?: false
            ),
            DividerItem(StateIds.dividerId),
            AddWordItem(
                StateIds.addWordId,
                StringIds.add_word_title,
                filter.query,
                StringIds.add_word_hint
            ),
            RemoveWordItem(
                StateIds.removeWordId,
                StringIds.remove_word_title,
                filter.queryTitle,
                StringIds.remove_word_hint
            ),
            DividerItem(StateIds.dividerId),
            SortingChoice(
                StateIds.sortingId,
                StringIds.sorting_title,
                value = (stateOwner.orderLookup as SortOptionsProvider).getOrderTitle(filter.order),
                StringIds.multi_select_no_value
            ),
            ButtonItem(
                id = StateIds.clearFilterId,
                StringIds.clear_filter
            ),
            SpaceItem(StateIds.spaceId, 72)
        )
    }

    /**
     * Throws IllegalStateException unconditionally, so rent options must only be requested from
     * states that have a rent type.
     */
    override fun getRentOptions(): List<SelectableItem> {
        error("No rent type for this state")
    }

    /**
     * Offers the five property types the user can switch to. Each entry is marked selected when it
     * equals filter.propertyType, so right after init only the commercial entry is selected. Ids
     * keep rising across calls: for example, a first call yields 0 to 4 and a later
     * getSortingOptions call continues at 5.
     */
    override fun getUnusedOptions(): List<SelectableItem> {
        return listOf(
            SelectableItem.PropertyTypeItem(
                nextId(),
                StringIds.apartment_property_type,
                PropertyType.APARTMENT == filter.propertyType,
                PropertyType.APARTMENT
            ),
            SelectableItem.PropertyTypeItem(
                nextId(),
                StringIds.room_property_type,
                PropertyType.ROOM == filter.propertyType,
                PropertyType.ROOM
            ),
            SelectableItem.PropertyTypeItem(
                nextId(),
                StringIds.house_property_type,
                PropertyType.HOUSE == filter.propertyType,
                PropertyType.HOUSE
            ),
            SelectableItem.PropertyTypeItem(
                nextId(),
                StringIds.plot_property_type,
                PropertyType.PLOT == filter.propertyType,
                PropertyType.PLOT
            ),
            SelectableItem.PropertyTypeItem(
                nextId(),
                StringIds.commercial_property_type,
                PropertyType.COMMERCIAL == filter.propertyType,
                PropertyType.COMMERCIAL
            )
        )
    }

    /**
     * Like getRentOptions, this always throws IllegalStateException via error, so material options
     * must not be requested in this state.
     */
    override fun getMaterialOptions(): List<SelectableItem> {
        error("Incorrect state")
    }

    /**
     * Resuming repeats the same routing as start, so any changes made to the filter meanwhile
     * decide which state the owner installs.
     */
    override fun resume() {
        navigate()
    }

    /**
     * The first entry stands for no sorting and carries a null order, so it is selected when
     * filter.order is null. Right after init, filter.order is null or one of the seven orders
     * listed here, so exactly one entry is selected.
     */
    override fun getSortingOptions(): List<SelectableItem> {
        return listOf(
            SelectableItem.SortItem(
                nextId(),
                StringIds.selectable_item_no_data,
                null == filter.order,
                null
            ),
            SelectableItem.SortItem(
                nextId(),
                StringIds.sorting_newest,
                Order.NEWEST == filter.order,
                Order.NEWEST
            ),
            SelectableItem.SortItem(
                nextId(),
                StringIds.sorting_price_high,
                Order.PRICE_LOW == filter.order,
                Order.PRICE_LOW
            ),
            SelectableItem.SortItem(
                nextId(),
                StringIds.sorting_price_low,
                Order.PRICE_HIGH == filter.order,
                Order.PRICE_HIGH
            ),
            SelectableItem.SortItem(
                nextId(),
                StringIds.price_per_square_meter_high,
                Order.PRICE_PER_SQUARE_METER_LOW == filter.order,
                Order.PRICE_PER_SQUARE_METER_LOW
            ),
            SelectableItem.SortItem(
                nextId(),
                StringIds.price_per_square_meter_low,
                Order.PRICE_PER_SQUARE_METER_HIGH == filter.order,
                Order.PRICE_PER_SQUARE_METER_HIGH
            ),
            SelectableItem.SortItem(
                nextId(),
                StringIds.rent_floor_area_high,
                Order.FLOOR_AREA_LOW == filter.order,
                Order.FLOOR_AREA_LOW
            ),
            SelectableItem.SortItem(
                nextId(),
                StringIds.rent_floor_area_low,
                Order.FLOOR_AREA_HIGH == filter.order,
                Order.FLOOR_AREA_HIGH
            )
        )
    }

    /**
     * Routing depends only on itemType and, for sales, on propertyType. region.suggestUnderground
     * picks between the two apartment variants and between the two room variants.
     */
    private fun navigate() {
        // An itemType other than sale, rent or development falls to else and leaves the current
        // state in place.
        when (filter.itemType) {
            ItemType.SALE -> {
                // A sale with any other property type, null included, installs nothing and only
                // logs "Incorrect state".
                when (filter.propertyType) {
                    PropertyType.APARTMENT ->
                        stateOwner.setState(
                            if (filter.region.suggestUnderground)
                                ApartmentSaleAllMskState(filter, stateOwner)
                            else
                                ApartmentSaleAllNotMskState(filter, stateOwner)
                        )
                    PropertyType.ROOM ->
                        stateOwner.setState(
                            if (filter.region.suggestUnderground)
                                RoomSaleState(filter, stateOwner)
                            else
                                RoomSaleNotMskState(filter, stateOwner)
                        )
                    PropertyType.HOUSE ->
                        stateOwner.setState(HouseSaleState(filter, stateOwner))
                    // A commercial sale filter yields a fresh instance of this class, whose init
                    // normalizes the filter again with a counter that starts at 0.
                    PropertyType.COMMERCIAL ->
                        stateOwner.setState(CommercialSaleState(filter, stateOwner))
                    PropertyType.PLOT ->
                        stateOwner.setState(PlotSaleState(filter, stateOwner))
                    else ->
                        logThrowable("Incorrect state")
                }
            }
            // Every rent filter goes to CommercialRentState, whatever its propertyType.
            ItemType.RENT ->
                stateOwner.setState(CommercialRentState(filter, stateOwner))
            ItemType.DEVELOPMENT ->
                stateOwner.setState(DevelopmentCatalogState(filter, stateOwner))
            else -> Unit
        }
    }

    /**
     * Shared by both option builders and never reset, so ids are unique within one instance but
     * not stable between calls.
     */
    private var counter = 0L
    private fun nextId() = counter++

    init {
        // These two assignments pin the filter to commercial sale, so navigate called from start
        // routes back to this class unless the filter changes in between.
        filter.itemType = ItemType.SALE
        filter.propertyType = PropertyType.COMMERCIAL
        // Only a null range is replaced with ALL_DAYS; a range already chosen is kept.
        filter.publicationTimeRange = filter.publicationTimeRange ?: PublicationTimeRange.ALL_DAYS
        // In sotka mode a SOTKA cost area becomes ALL and any other value, null included, is kept.
        // Without sotka mode every value becomes ALL. Example: SOTKA in sotka mode gives ALL,
        // while null there stays null and getParams shows it as ALL.
        if (stateOwner.isSotkaMode) {
            filter.costArea = if (CostArea.SOTKA == filter.costArea) CostArea.ALL else filter.costArea
        } else {
            filter.costArea = CostArea.ALL
        }
        // Criteria that do not apply to commercial sale are cleared
        filter.rentalRate = null
        filter.objectType = null
        filter.roomsTypes = null
        filter.apartmentMaterials = null
        filter.houseMaterials = null
        filter.constructionMaterials = null
        // Clearing these two means the show-only row in getParams renders both flags as false
        // through its elvis fallbacks.
        filter.withFacing = null
        filter.withNoDeposit = null
        filter.constructionStage = null
        filter.newBuildingPropertyType = null
        filter.buildingFloors = null
        filter.floorFrom = null
        filter.floorTo = null
        filter.landAreaFrom = null
        filter.landAreaTo = null
        filter.parking = null
        filter.heating = null
        filter.balcony = null
        filter.view = null
        filter.houseDescriptions = null
        filter.plotDescriptions = null
        filter.ceilingHeight = null
        filter.bathroom = null
        filter.repair = null
        filter.condition = null
        filter.ownership = null
        filter.gas = null
        filter.water = null
        filter.sewerage = null
        filter.renovation = null
        filter.electricity = null
        filter.demolitionHouse = null
        // takeIf keeps the order only if it is one of these seven values and stores null
        // otherwise, including when it was null to begin with. A null order then selects the
        // no-sorting entry of getSortingOptions.
        filter.order = filter.order.takeIf {
            it in listOf(
                Order.NEWEST,
                Order.PRICE_LOW,
                Order.PRICE_HIGH,
                Order.PRICE_PER_SQUARE_METER_LOW,
                Order.PRICE_PER_SQUARE_METER_HIGH,
                Order.FLOOR_AREA_LOW,
                Order.FLOOR_AREA_HIGH
            )
        }
    }

    /**
     * Returns a fixed name, so instances cannot be told apart in logs by their filter contents.
     */
    override fun toString(): String = "CommercialSaleState"

}
