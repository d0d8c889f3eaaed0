/*
 * Defines the filter-screen state for apartment sales outside Moscow when the object type is all
 * or secondary. The constructor rewrites the shared FiltersState in place: it forces sale and
 * apartment, clears criteria that only other property types use, and drops sort orders this screen
 * does not offer. getParams turns the filter into the ordered rows shown on screen, and the
 * get*Options methods build the lists for selection dialogs. start and resume both call navigate,
 * which picks a CatalogState from the item type, property type, object type and region and hands
 * it to the owner. Every option list takes its ids from one counter that keeps growing for the
 * life of the instance.
 */
package app.filter.state

import app.data.store.DividerItem
import app.data.repo.SpaceItem
import app.filters.ids.StringIds
import app.di.switchmaps.FilterIds as RegionIds
import app.filters.button.ButtonItem
import app.choice.material.MaterialChoiceItem
import app.choice.metro.MetroDistanceChoiceItem
import app.choice.generic.GenericChoiceItem
import published.choice.PublishedChoice
import rent.choice.RentChoice
import sorting.choice.SortingChoice
import app.filter.itemtype.CategoryItem
import i.a.d.e.location.LocationItem
import app.filters.objecttype.ObjectTypeItem
import app.filters.propertytype.PropertyTypeItem
import i.a.d.e.h.cost.CostItem
import app.filters.di.costarea.CostAreaItem
import floor.presentation.FloorItem
import numericrange.presentation.NumericRangeItem as FloorsInHouseItem
import app.calnenia.CalneNiaItem
import app.numericrange2.NumericRange2Item as NumericRangeItem
import i.a.d.e.numericrange.rangedelegate.RangeItem
import app.filters.rooms.RoomsItem
import app.selection.dialog.SelectableItem
import app.filters.showonly.ShowOnlyItem
import app.ui.textinput.addword.AddWordItem
import app.ui.textinput.removeword.RemoveWordItem
import app.filters.ui.FiltersState
import app.filters.switchmap.CatalogState
import app.filters.switchmap.CatalogStateOwner
import app.filters.switchmap.DevelopmentCatalogState
import app.filters.switchmap.StateIds
import app.filter.state.rent.ApartmentRentLongState
import common.ui.utils.CollectionUtils.isMoscow
import app.ui.res.logThrowable
import p1.c.c.c.FilterItem
import ru.talvotro.api.entity.item.ApartmentMaterial
import ru.talvotro.api.entity.item.Order
import ru.talvotro.api.entity.item.PropertyType
import ru.talvotro.api.entity.item.PublicationTimeRange
import ru.talvotro.filters.adapter.item_type.ItemType
import ru.talvotro.filters.adapter.numeric_range.cost_area.CostArea
import ru.talvotro.filters.adapter.numeric_range.cost_area.CostAreaType
import ru.talvotro.filters.adapter.object_type.ObjectType
import ru.talvotro.filters.adapter.rooms_type.RoomsState
import ru.talvotro.filters.adapter.rooms_type.RoomsType
import ru.talvotro.filters.adapter.show_only.ShowOnlyElement

/**
 * The filter object is changed in place and the same reference is passed to whichever state
 * navigate creates, so edits made here stay visible to the owner and to the next state.
 */
class ApartmentSaleAllNotMskState(override var filter: FiltersState, val stateOwner: CatalogStateOwner): CatalogState {
    /**
     * Counter read and advanced only by nextId(); it is never reset, so ids from successive option
     * lists continue from one another.
     */
    var nextId = 0L

    init {
        // Item type and property type are forced first so that a later navigate call lands back on
        // an apartment-sale state unless the user changes them.
        filter.itemType = ItemType.SALE
        filter.propertyType = PropertyType.APARTMENT
        // An existing publication range is kept, and only a null one falls back to ALL_DAYS.
        filter.publicationTimeRange = filter.publicationTimeRange ?: PublicationTimeRange.ALL_DAYS
        // The safe call leaves a null rooms list null; otherwise only FREE_PLAN is removed and any
        // other selected room types stay.
        filter.roomsTypes?.remove(RoomsType.FREE_PLAN)
        // In sotka mode only SOTKA is replaced. For example SOTKA becomes ALL, ALL stays ALL, and
        // null stays null, which getParams then shows as ALL.
        if (stateOwner.isSotkaMode) {
            val isAll = filter.costArea == CostArea.SOTKA
            filter.costArea = if (isAll) CostArea.ALL else filter.costArea
        } else {
            // Outside sotka mode the area unit is always reset to ALL, which matches the plain
            // CostItem that getParams shows in that mode.
            filter.costArea = CostArea.ALL
        }
        // Reset criteria that do not apply to apartment sale
        filter.rentalRate = null
        filter.constructionMaterials = null
        filter.houseMaterials = null
        filter.withFacing = null
        filter.withNoDeposit = null
        filter.constructionStage = null
        filter.newBuildingPropertyType = null
        filter.commercialDescriptions = null
        filter.houseDescriptions = null
        filter.plotDescriptions = null
        filter.heatingType = null
        filter.wallMaterial = null
        filter.ceilingHeight = null
        filter.yearBuiltFrom = null
        filter.yearBuiltTo = null
        filter.parkingType = null
        filter.balconyType = null
        filter.ownershipType = null
        filter.buildingClass = null
        filter.finishingType = null
        filter.demolitionHouse = null
        // Whitelist of the seven orders that getSortingOptions offers besides "no sorting". Any
        // other value, for example one kept from another property type, becomes null, so the first
        // sort entry shows as selected.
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
     * Navigating on start means that if the filter no longer matches this state, the owner is
     * switched right away.
     */
    override fun start() { navigate() }

    /**
     * Resume re-runs the same check, so filter changes made while the screen was away lead to the
     * matching state.
     */
    override fun resume() { navigate() }

    /**
     * Builds a new list on every call from the current filter and the owner's lookups, so it must
     * be called again after the filter changes. Rows appear in list order, with DividerItem
     * entries grouping them and a 72-valued SpaceItem at the end. Null flags passed to the floor
     * and show-only rows default to false; deposit and facing are null right after init, so they
     * show as false.
     */
    override fun getParams(): List<FilterItem> {
        return listOf(
            CategoryItem(StateIds.ITEM_TYPE, ItemType.SALE),
            PublishedChoice(RegionIds.REGION, StringIds.region_title, filter.region.name, StringIds.multi_select_no_value),
            LocationItem(StateIds.LOCATION, stateOwner.areaResolver.getSelectedLocationsText(filter.suggestedAreas)),
            PropertyTypeItem(StateIds.PROPERTY_TYPE, PropertyType.APARTMENT),
            RoomsItem(StateIds.ROOMS, filter.roomsTypes, RoomsState.ROOMS_WITH_STUDIO),
            ObjectTypeItem(StateIds.OBJECT_TYPE, filter.objectType ?: ObjectType.ALL),
            if (stateOwner.isSotkaMode) {
                // In sotka mode the cost row also carries the area unit, shown as ALL when the
                // filter holds none.
                CostAreaItem(StateIds.COST, filter.priceFrom, filter.priceTo, filter.costArea ?: CostArea.ALL, CostAreaType.ALL_WITH_SQUARE_METER)
            } else {
                // Without sotka mode there is no unit selector, only the price bounds with a title
                // for that case.
                CostItem(StateIds.COST, filter.priceFrom, filter.priceTo, StringIds.cost_item_title_no_square_meter)
            },
            DividerItem(StateIds.DIVIDER),
            GenericChoiceItem(StateIds.PUBLICATION_TIME, StringIds.publish_title, stateOwner.specLookup.labelOf(filter.publicationTimeRange), StringIds.multi_select_no_value),
            DividerItem(StateIds.DIVIDER),
            RangeItem(StateIds.COMMON_SQUARE, filter.areaFrom, filter.areaTo, StringIds.common_square_title),
            CalneNiaItem(StateIds.KITCHEN_SQUARE, filter.calneNiaFrom, filter.calneNiaTo, StringIds.kitchen_square_title),
            NumericRangeItem(StateIds.LIVE_SQUARE, filter.liveSquareFrom, filter.liveSquareTo, StringIds.live_square_title),
            DividerItem(StateIds.DIVIDER),
            MaterialChoiceItem(StateIds.MATERIAL, StringIds.material_title, stateOwner.materialLookup.describeApartmentMaterials(filter.apartmentMaterials), StringIds.multi_select_no_value),
            FloorItem(StateIds.FLOOR, filter.floorFrom, filter.floorTo, filter.notLastFloor ?: false),
            FloorsInHouseItem(StateIds.FLOORS_IN_HOUSE, filter.floorsInHouseFrom, filter.floorsInHouseTo, StringIds.floors_in_house_title),
            DividerItem(StateIds.DIVIDER),
            MetroDistanceChoiceItem(StateIds.METRO_DISTANCE, StringIds.metro_distance_title, stateOwner.metroLookup.getLabel(filter.distanceFromMetro), StringIds.multi_select_no_value),
            DividerItem(StateIds.DIVIDER),
            RentChoice(StateIds.SELLER, StringIds.seller_title, stateOwner.sortingLookup.describeSoldByTypes(filter.itemsSoldBy), StringIds.multi_select_no_value),
            DividerItem(StateIds.DIVIDER),
            ShowOnlyItem(StateIds.SHOW_ONLY, setOf(ShowOnlyElement.WITH_PHOTO), filter.withPhotos ?: false, filter.withNoDeposit ?: false, filter.withFacing ?: false),
            DividerItem(StateIds.DIVIDER),
            AddWordItem(StateIds.ADD_WORD, StringIds.add_word_title, filter.query, StringIds.add_word_hint),
            RemoveWordItem(StateIds.REMOVE_WORD, StringIds.remove_word_title, filter.queryTitle, StringIds.remove_word_hint),
            DividerItem(StateIds.DIVIDER),
            SortingChoice(StateIds.SORTING, StringIds.sorting_title, stateOwner.orderLookup.getOrderTitle(filter.order), StringIds.multi_select_no_value),
            ButtonItem(StateIds.CLEAR_FILTER, StringIds.clear_filter),
            SpaceItem(StateIds.SPACE, 72)
        )
    }

    /**
     * Calls error(), so any caller asking this state for rent options gets an
     * IllegalStateException carrying this message.
     */
    override fun getRentOptions(): List<SelectableItem> { error("No rent type for this state") }

    /**
     * Offers five property types and marks as checked the one equal to filter.propertyType. After
     * init that is APARTMENT, unless the filter is changed later.
     */
    override fun getUnusedOptions(): List<SelectableItem> {
        return listOf(
            SelectableItem.PropertyTypeItem(nextId(), StringIds.apartment_property_type, PropertyType.APARTMENT.equals(filter.propertyType), PropertyType.APARTMENT),
            SelectableItem.PropertyTypeItem(nextId(), StringIds.room_property_type, PropertyType.ROOM.equals(filter.propertyType), PropertyType.ROOM),
            SelectableItem.PropertyTypeItem(nextId(), StringIds.house_property_type, PropertyType.HOUSE.equals(filter.propertyType), PropertyType.HOUSE),
            SelectableItem.PropertyTypeItem(nextId(), StringIds.plot_property_type, PropertyType.PLOT.equals(filter.propertyType), PropertyType.PLOT),
            SelectableItem.PropertyTypeItem(nextId(), StringIds.commercial_property_type, PropertyType.COMMERCIAL.equals(filter.propertyType), PropertyType.COMMERCIAL)
        )
    }

    /**
     * An entry is checked only when the material list is non-null and contains it. A null list
     * gives five unchecked entries through the == true comparison.
     */
    override fun getMaterialOptions(): List<SelectableItem> {
        return listOf(
            SelectableItem.ApartmentMaterialItem(nextId(), StringIds.material_brick, filter.apartmentMaterials?.contains(ApartmentMaterial.BRICK) == true, ApartmentMaterial.BRICK),
            SelectableItem.ApartmentMaterialItem(nextId(), StringIds.material_panel, filter.apartmentMaterials?.contains(ApartmentMaterial.PANEL) == true, ApartmentMaterial.PANEL),
            SelectableItem.ApartmentMaterialItem(nextId(), StringIds.material_monolithic, filter.apartmentMaterials?.contains(ApartmentMaterial.MONOLITHIC) == true, ApartmentMaterial.MONOLITHIC),
            SelectableItem.ApartmentMaterialItem(nextId(), StringIds.material_modular, filter.apartmentMaterials?.contains(ApartmentMaterial.MODULAR) == true, ApartmentMaterial.MODULAR),
            SelectableItem.ApartmentMaterialItem(nextId(), StringIds.material_wood, filter.apartmentMaterials?.contains(ApartmentMaterial.WOOD) == true, ApartmentMaterial.WOOD)
        )
    }

    /**
     * The first entry stands for "no order" and is checked when filter.order is null. The
     * remaining seven match the whitelist applied in init, so at most one entry is checked.
     */
    override fun getSortingOptions(): List<SelectableItem> {
        return listOf(
            SelectableItem.SortItem(nextId(), StringIds.selectable_item_no_data, filter.order == null, null),
            SelectableItem.SortItem(nextId(), StringIds.sorting_newest, Order.NEWEST == filter.order, Order.NEWEST),
            SelectableItem.SortItem(nextId(), StringIds.sorting_price_high, Order.PRICE_LOW == filter.order, Order.PRICE_LOW),
            SelectableItem.SortItem(nextId(), StringIds.sorting_price_low, Order.PRICE_HIGH == filter.order, Order.PRICE_HIGH),
            SelectableItem.SortItem(nextId(), StringIds.price_per_square_meter_high, Order.PRICE_PER_SQUARE_METER_LOW == filter.order, Order.PRICE_PER_SQUARE_METER_LOW),
            SelectableItem.SortItem(nextId(), StringIds.price_per_square_meter_low, Order.PRICE_PER_SQUARE_METER_HIGH == filter.order, Order.PRICE_PER_SQUARE_METER_HIGH),
            SelectableItem.SortItem(nextId(), StringIds.floor_area_high, Order.FLOOR_AREA_LOW == filter.order, Order.FLOOR_AREA_LOW),
            SelectableItem.SortItem(nextId(), StringIds.floor_area_low, Order.FLOOR_AREA_HIGH == filter.order, Order.FLOOR_AREA_HIGH)
        )
    }


    // Moves the owner to the state that matches the current filter
    fun navigate() {
        // Dispatches first on item type; any item type other than RENT, SALE or DEVELOPMENT leaves
        // the current state untouched.
        when (filter.itemType) {
            // Any rent filter goes to the long-rent apartment state, whatever the property type.
            ItemType.RENT -> stateOwner.setState(ApartmentRentLongState(filter, stateOwner))
            ItemType.SALE ->
                when (filter.propertyType) {
                    // A null or unlisted object type returns without switching state.
                    PropertyType.APARTMENT -> when (filter.objectType) {
                        ObjectType.DEVELOPMENT ->
                            if (isMoscow(filter.region)) {
                                stateOwner.setState(ApartmentSaleDevelopmentMskState(filter, stateOwner))
                            } else {
                                stateOwner.setState(ApartmentSaleDevelopmentNotMskState(filter, stateOwner))
                            }
                        // Secondary and all share a state. Outside Moscow this builds a fresh
                        // instance of this class, so init runs again on the same filter.
                        ObjectType.SECONDARY, ObjectType.ALL ->
                            if (isMoscow(filter.region)) {
                                stateOwner.setState(ApartmentSaleAllMskState(filter, stateOwner))
                            } else {
                                stateOwner.setState(ApartmentSaleAllNotMskState(filter, stateOwner))
                            }
                        else -> return
                    }
                    // Room, house, commercial and plot each have a single state, with no region
                    // split.
                    PropertyType.ROOM -> stateOwner.setState(RoomSaleState(filter, stateOwner))
                    PropertyType.HOUSE -> stateOwner.setState(HouseSaleState(filter, stateOwner))
                    PropertyType.COMMERCIAL -> stateOwner.setState(CommercialSaleState(filter, stateOwner))
                    // Any other property type, including null, is only logged and the state does
                    // not change.
                    PropertyType.PLOT -> stateOwner.setState(PlotSaleState(filter, stateOwner))
                    else -> logThrowable("Incorrect state")
                }
            // A development item type goes to the development catalog, whatever the property type.
            ItemType.DEVELOPMENT -> stateOwner.setState(DevelopmentCatalogState(filter, stateOwner))
            else -> return
        }
    }

    /**
     * Post-increment returns the current value and then advances the counter. For example, the
     * first call returns 0 and leaves 1, so a first getUnusedOptions call uses ids 0 to 4 and a
     * following getMaterialOptions call uses 5 to 9.
     */
    fun nextId() = nextId ++

    override fun toString() = "ApartmentSaleAllNotMskState"
}
