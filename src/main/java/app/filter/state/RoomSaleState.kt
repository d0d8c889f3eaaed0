/*
 * Turns a shared FiltersState into a room-for-sale search and describes it for the filter screen.
 * Construction forces the item and property type, clears fields that the room rows never show, and
 * narrows the sort order. getParams then builds the ordered rows from the filter and the owner's
 * lookups. The option builders make dialog lists whose ids come from one counter on the instance.
 * start and resume both route through navigateToState, which hands the owner another state when
 * the filter's item or property type has moved away from a room sale.
 */
package app.filter.state

import app.data.repo.SpaceItem
import app.data.store.DividerItem
import app.filter.itemtype.CategoryItem
import app.filter.state.rent.RoomRentLongState
import app.filters.button.ButtonItem
import app.filters.di.costarea.CostAreaItem
import app.filters.ids.StringIds
import app.filters.propertytype.PropertyTypeItem
import app.filters.rooms.RoomsItem
import app.selection.dialog.SelectableItem
import app.filters.showonly.ShowOnlyItem
import app.filters.switchmap.CatalogState
import app.filters.switchmap.CatalogStateOwner
import app.filters.switchmap.DevelopmentCatalogState
import app.filters.switchmap.StateIds
import app.filters.ui.FiltersState
import app.choice.commercialtype.view.CommercialTypeItem
import app.choice.generic.GenericChoiceItem
import app.choice.material.MaterialChoiceItem
import app.choice.metro.MetroDistanceChoiceItem
import app.filters.state.FilterKeys
import app.ui.res.logThrowable
import app.ui.textinput.addword.AddWordItem
import app.ui.textinput.removeword.RemoveWordItem
import i.a.d.e.location.LocationItem
import floor.presentation.FloorItem
import numericrange.presentation.NumericRangeItem
import i.a.d.e.h.cost.CostItem
import i.a.d.e.numericrange.rangedelegate.RangeItem
import published.choice.PublishedChoice
import rent.choice.RentChoice
import sorting.choice.SortingChoice
import p1.c.c.c.FilterItem
import ru.talvotro.api.entity.item.ApartmentMaterial
import ru.talvotro.api.entity.item.Order
import ru.talvotro.api.entity.item.PropertyType
import ru.talvotro.api.entity.item.PublicationTimeRange
import ru.talvotro.filters.adapter.item_type.ItemType
import ru.talvotro.filters.adapter.numeric_range.cost_area.CostArea
import ru.talvotro.filters.adapter.numeric_range.cost_area.CostAreaType
import ru.talvotro.filters.adapter.rooms_type.RoomsState
import ru.talvotro.filters.adapter.rooms_type.RoomsType
import ru.talvotro.filters.adapter.show_only.ShowOnlyElement

/**
 * filter is written to directly in init, so the caller's FiltersState loses the cleared values as
 * soon as this object is built. owner supplies the lookups, isSotkaMode and setState.
 */
class RoomSaleState(override val filter: FiltersState, val owner: CatalogStateOwner) : CatalogState {
    /**
     * Counter behind nextId. It starts at 0 and is only ever incremented here, so ids keep growing
     * across calls. For example, a first getSortingOptions call uses 0 to 7, and a following
     * getMaterialOptions call uses 8 to 12.
     */
    var key: Long = 0L

    init {
        // Forcing SALE and ROOM here means navigateToState resolves to this same instance until
        // something else changes these two fields.
        filter.itemType = ItemType.SALE
        filter.propertyType = PropertyType.ROOM
        // A range already chosen is kept. Only null falls back to ALL_DAYS, so the published row
        // in getParams always has a value to label.
        filter.publicationTimeRange = filter.publicationTimeRange ?: PublicationTimeRange.ALL_DAYS

        // Runs only when the list is non-null, and a null list stays null. Other room counts
        // survive, so a list holding STUDIO and another count keeps just the other count.
        filter.roomsTypes?.also {
            it.removeAll(listOf(RoomsType.FREE_PLAN, RoomsType.STUDIO ))
        }

        // getParams offers no rental rate row, so clearing it stops a value carried over from
        // another state from lingering where it cannot be seen or changed.
        filter.rentalRate = null

        // The same reasoning applies to this block: none of these fields has a row in getParams.
        filter.objectType = null
        filter.constructionMaterials = null
        filter.houseMaterials = null
        // ShowOnlyItem in getParams still reads withNoDeposit and withFacing. After this reset,
        // both reach it as false unless they are set again later.
        filter.withFacing = null
        filter.withNoDeposit = null
        filter.constructionStage = null
        filter.newBuildingPropertyType = null

        // Sotka is not a valid unit for rooms; an unset value stays unset
        filter.costArea = if (owner.isSotkaMode)
            (if (filter.costArea === CostArea.SOTKA) CostArea.ALL else filter.costArea)
        else
            CostArea.ALL
        // Living and kitchen area ranges are cleared on every entry into this state. The floor and
        // floors-in-house ranges, which getParams shows, are kept.
        filter.livingAreaFrom = null
        filter.livingAreaTo = null
        filter.kitchenAreaFrom = null
        filter.kitchenAreaTo = null

        // The description sets of other property kinds are cleared whole, with no attempt to keep
        // single entries.
        filter.commercialDescriptions = null
        filter.houseDescriptions = null
        filter.plotDescriptions = null

        // Each range loses both ends together, so no half-open range (a From without a To) is left
        // behind.
        filter.plotAreaFrom = null
        filter.plotAreaTo = null
        filter.yearBuiltFrom = null
        filter.yearBuiltTo = null
        filter.landAreaFrom = null
        filter.landAreaTo = null
        filter.ceilingFrom = null
        filter.ceilingTo = null

        // Only the seven orders that getSortingOptions lists survive. Any other value becomes
        // null, which that list shows as the no-data entry being checked.
        filter.order = when (filter.order) {
            Order.NEWEST,
            Order.PRICE_LOW,
            Order.PRICE_HIGH,
            Order.PRICE_PER_SQUARE_METER_LOW,
            Order.PRICE_PER_SQUARE_METER_HIGH,
            Order.FLOOR_AREA_LOW,
            Order.FLOOR_AREA_HIGH -> filter.order


            else -> null
        }
    }


    /**
     * start and resume both pick the state from the filter; while it is still a room sale, this
     * instance is kept.
     */
    override fun start() {
        navigateToState()
    }

    /**
     * Builds a fresh list on every call, and the list order is the display order on screen. Ids
     * come from StateIds rather than nextId, so a row keeps its id across calls. All dividers
     * share one id.
     */
    override fun getParams(): List<FilterItem> {
        return listOf(
            CategoryItem(StateIds.categoryItemId, ItemType.SALE),

            PublishedChoice(
                FilterKeys.regionKey,
                StringIds.region_title,
                filter.region.name,
                StringIds.multi_select_no_value
            ),

            LocationItem(
                StateIds.locationItemId,
                owner.areaResolver.getSelectedLocationsText(filter.suggestedAreas)
            ),
            PropertyTypeItem(
                StateIds.propertyTypeItemId,
                PropertyType.ROOM
            ),
            RoomsItem(
                StateIds.roomsItemId,
                filter.roomsTypes,
                RoomsState.ROOMS_ONLY
            ),
            if (owner.isSotkaMode) {
                // In sotka mode the row also offers a unit choice. A null costArea is shown as
                // ALL, although init never leaves it null when the filter starts out non-null.
                CostAreaItem(
                    StateIds.costItemId,
                    filter.priceFrom,
                    filter.priceTo,
                    filter.costArea ?: CostArea.ALL,
                    CostAreaType.ALL_WITH_SQUARE_METER
                )
            } else {
                // Outside sotka mode, init has already set costArea to ALL. This row therefore
                // carries only the price bounds, under the same costItemId as the sotka-mode row.
                CostItem(
                    StateIds.costItemId,
                    filter.priceFrom,
                    filter.priceTo,
                    StringIds.cost_item_title_no_square_meter
                )},

            DividerItem(StateIds.dividerItemId),

            GenericChoiceItem(
                StateIds.publishedItemId,
                StringIds.publish_title,
                owner.specLookup.labelOf(filter.publicationTimeRange),
                StringIds.multi_select_no_value
            ),

            DividerItem(StateIds.dividerItemId),
            RangeItem(
                StateIds.floorAreaItemId,
                filter.areaFrom,
                filter.areaTo,
                StringIds.common_square_title,
            ),

            DividerItem(StateIds.dividerItemId),

            MaterialChoiceItem(
                StateIds.materialItemId,
                StringIds.material_title,
                owner.materialLookup.describeApartmentMaterials(filter.apartmentMaterials),
                StringIds.multi_select_no_value
            ),

            CommercialTypeItem(
                StateIds.demolitionHouseItemId,
                StringIds.demolition_house_title,
                owner.categoryLookup.getLabel(filter.demolitionHouse),
                StringIds.multi_select_no_value,
            ),

            FloorItem(
                StateIds.floorItemId,
                filter.floorFrom,
                filter.floorTo,
                filter.isNotLastFloor ?: false,
            ),
            NumericRangeItem(
                StateIds.floorsInHouseItemId,
                filter.floorsInHouseFrom,
                filter.floorsInHouseTo,
                StringIds.floors_in_house_title
            ),

            DividerItem(StateIds.dividerItemId),

            MetroDistanceChoiceItem(
                StateIds.metroDistanceItemId,
                StringIds.metro_distance_title,
                owner.metroLookup.getLabel(filter.distanceFromMetro),
                StringIds.multi_select_no_value
            ),

            DividerItem(StateIds.dividerItemId),

            RentChoice(
                StateIds.sellerItemId,
                StringIds.seller_title,
                owner.sortingLookup.describeSoldByTypes(filter.itemsSoldBy),
                StringIds.multi_select_no_value
            ),

            DividerItem(StateIds.dividerItemId),

            ShowOnlyItem(
                StateIds.showOnlyItemId,
                setOf(ShowOnlyElement.WITH_PHOTO),
                filter.withPhotos ?: false,
                filter.withNoDeposit ?: false,
                filter.withFacing ?: false

            ),

            DividerItem(StateIds.dividerItemId),

            AddWordItem(
                StateIds.addWordItemId,
                StringIds.add_word_title,
                filter.query, StringIds.add_word_hint
            ),
            RemoveWordItem(
                StateIds.removeWordItemId,
                StringIds.remove_word_title,
                filter.queryTitle,
                StringIds.remove_word_hint
            ),

            DividerItem(StateIds.dividerItemId),

            SortingChoice(
                StateIds.sortingItemId,
                StringIds.sorting_title,
                owner.orderLookup.getOrderTitle(filter.order),
                StringIds.multi_select_no_value
            ),

            ButtonItem(StateIds.buttonItemId, StringIds.clear_filter),


            SpaceItem(StateIds.spaceItemId, 72 )
        )
    }

    /**
     * Returns eight entries and uses eight ids per call. After init, filter.order is null or one
     * of the seven listed orders, so exactly one entry is checked unless the order is later set to
     * something else.
     */
    override fun getSortingOptions(): List<SelectableItem> {
        return listOf(
            SelectableItem.SortItem(
                nextId(),
                StringIds.selectable_item_no_data,
                filter.order == null,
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
                StringIds.floor_area_high,
                Order.FLOOR_AREA_LOW == filter.order,
                Order.FLOOR_AREA_LOW
            ),

            SelectableItem.SortItem(
                nextId(),
                StringIds.floor_area_low,
                Order.FLOOR_AREA_HIGH == filter.order,
                Order.FLOOR_AREA_HIGH
            ),
        )
    }

    override fun getRentOptions(): List<SelectableItem> {
        // error throws IllegalStateException, so any caller that asks this state for rent options
        // fails at once.
        error("No rent type for this state")
    }

    /**
     * Returns five entries, each checked when its material is in apartmentMaterials. A null set
     * leaves all five unchecked, because the safe call plus the elvis operator gives false.
     */
    override fun getMaterialOptions(): List<SelectableItem> {
        return listOf(
            SelectableItem.ApartmentMaterialItem(
                nextId(), StringIds.material_brick,
                filter.apartmentMaterials?.contains(ApartmentMaterial.BRICK) ?: false,
                ApartmentMaterial.BRICK
            ),
            SelectableItem.ApartmentMaterialItem(
                nextId(), StringIds.material_panel,
                filter.apartmentMaterials?.contains(ApartmentMaterial.PANEL) ?: false,
                ApartmentMaterial.PANEL
            ),
            SelectableItem.ApartmentMaterialItem(
                nextId(), StringIds.material_monolithic,
                filter.apartmentMaterials?.contains(ApartmentMaterial.MONOLITHIC) ?: false,
                ApartmentMaterial.MONOLITHIC
            ),
            SelectableItem.ApartmentMaterialItem(
                nextId(), StringIds.material_modular,
                filter.apartmentMaterials?.contains(ApartmentMaterial.MODULAR) ?: false,
                ApartmentMaterial.MODULAR
            ),
            SelectableItem.ApartmentMaterialItem(
                nextId(), StringIds.material_wood,
                filter.apartmentMaterials?.contains(ApartmentMaterial.WOOD) ?: false,
                ApartmentMaterial.WOOD
            ),
        )
    }

    /**
     * Each entry is checked by comparing it with filter.propertyType. Since init sets ROOM, the
     * room entry is the one checked until the filter changes. Each call uses five ids.
     */
    override fun getUnusedOptions(): List<SelectableItem> {
        return listOf(
            SelectableItem.PropertyTypeItem(
                nextId(), StringIds.apartment_property_type,
                PropertyType.APARTMENT == filter.propertyType,
                PropertyType.APARTMENT
            ),
            SelectableItem.PropertyTypeItem(
                nextId(), StringIds.room_property_type,
                PropertyType.ROOM == filter.propertyType,
                PropertyType.ROOM
            ),
            SelectableItem.PropertyTypeItem(
                nextId(), StringIds.house_property_type,
                PropertyType.HOUSE == filter.propertyType,
                PropertyType.HOUSE
            ),
            SelectableItem.PropertyTypeItem(
                nextId(), StringIds.plot_property_type,
                PropertyType.PLOT == filter.propertyType,
                PropertyType.PLOT
            ),
            SelectableItem.PropertyTypeItem(
                nextId(), StringIds.commercial_property_type,
                PropertyType.COMMERCIAL == filter.propertyType,
                PropertyType.COMMERCIAL
            ),
        )
    }

    override fun resume() {
        navigateToState()
    }

    fun nextId(): Long {
        // Post-increment hands out the current value before raising it: with key at 3, the call
        // returns 3 and leaves key at 4.
        return key++
    }

    fun navigateToState() {
        // Picks the state that matches the filter's current item and property types. While the
        // filter is still a room sale, this instance is reused, so the init normalisation does
        // not rerun and ids continue.
        val state: CatalogState? = when(filter.itemType) {
            // Any rent filter goes to the long-term room rent state, whatever its property type.
            ItemType.RENT -> RoomRentLongState(filter, owner)
            ItemType.SALE -> {
                when(filter.propertyType) {
                    PropertyType.APARTMENT -> ApartmentSaleAllMskState(filter, owner)

                    // Returning this keeps the counter and the normalised filter as they are, with
                    // no new construction.
                    PropertyType.ROOM -> this
                    PropertyType.HOUSE -> HouseSaleState(filter, owner)
                    PropertyType.COMMERCIAL -> CommercialSaleState(filter, owner)
                    PropertyType.PLOT -> PlotSaleState(filter, owner)
                    else -> {
                        // An unknown property type is logged and yields null, so the owner keeps
                        // whatever state it already has.
                        logThrowable("Incorrect state")
                        null
                    }
                }
            }
            // Development filters switch to the development catalog, whatever their property type.
            ItemType.DEVELOPMENT -> DevelopmentCatalogState(filter, owner)
            else -> null
        }
        if (state != null) {
            // setState runs for every non-null result, including this instance itself when the
            // filter is still a room sale.
            owner.setState(state)
        }

    }

    override fun toString(): String {
        // Returns a fixed label, so log output shows the kind of state but none of the filter
        // values.
        return "RoomSaleMskState"
    }
}
