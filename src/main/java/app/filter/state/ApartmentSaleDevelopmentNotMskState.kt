/*
 * Holds the filter form that openNextState selects when the item type is SALE, the property type
 * is APARTMENT, the object type is DEVELOPMENT and CollectionUtils.isMoscowRegion rejects the
 * region. Construction rewrites the shared FiltersState in place so that only fields this form
 * shows keep values. getParams turns that filter into the ordered rows of the form, and the
 * get*Options methods build dialog choices whose ids come from one counter. start and resume both
 * hand the same filter object to whichever state matches it now, through owner.setState.
 */
package app.filter.state

import app.data.repo.SpaceItem
import app.data.store.DividerItem
import app.factories.MaterialLabelMapper
import app.factories.MetroDistanceChoices
import app.factories.PublicationTimeMapper
import app.factories.SortOptionsProvider
import app.filter.itemtype.CategoryItem
import app.filter.state.rent.ApartmentRentLongState
import app.filters.button.ButtonItem
import app.filters.di.costarea.CostAreaItem
import app.filters.ids.StringIds
import app.filters.objecttype.ObjectTypeItem
import app.filters.propertytype.PropertyTypeItem
import app.filters.rooms.RoomsItem
import app.selection.dialog.SelectableItem
import app.filters.showonly.ShowOnlyItem
import app.filters.state.FilterKeys
import app.filters.switchmap.CatalogState
import app.filters.switchmap.CatalogStateOwner
import app.filters.switchmap.DevelopmentCatalogState
import app.filters.switchmap.StateIds
import app.filters.ui.FiltersState
import app.choice.generic.GenericChoiceItem
import app.choice.material.MaterialChoiceItem
import app.choice.metro.MetroDistanceChoiceItem
import app.item.views.LocationTextProviderImpl
import app.calnenia.CalneNiaItem
import app.numericrange2.NumericRange2Item as NumericRangeItem
import app.ui.res.logThrowable
import app.ui.textinput.addword.AddWordItem
import app.ui.textinput.removeword.RemoveWordItem
import floor.presentation.FloorItem
import i.a.d.e.location.LocationItem
import i.a.d.e.h.cost.CostItem
import i.a.d.e.numericrange.rangedelegate.RangeItem
import published.choice.PublishedChoice
import sorting.choice.SortingChoice
import common.ui.utils.CollectionUtils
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
 * The filter is shared with the owner and with every state created from it, so each change made
 * here is visible to the next state.
 */
class ApartmentSaleDevelopmentNotMskState(override var filter: FiltersState, private val owner: CatalogStateOwner) : CatalogState {

    /**
     * Only nextId reads and advances this counter. Ids are therefore unique across all option
     * lists built by one instance, but they restart at 0 in each new state.
     */
    private var idCounter: Long = 0

    init {
        // The item type and property type are forced so that getParams and openNextState see a
        // sale of an apartment, whatever state passed this filter in.
        filter.itemType = ItemType.SALE
        filter.propertyType = PropertyType.APARTMENT
        // A publication range that is already set survives. Only a null range becomes ALL_DAYS,
        // which gives the publication row a label to show.
        filter.publicationTimeRange = filter.publicationTimeRange ?: PublicationTimeRange.ALL_DAYS

        // Rent-only data is dropped because this form never shows it.
        filter.rentalRate = null

        // In sotka mode a SOTKA cost area falls back to ALL, and any other value, including null,
        // is kept. Outside sotka mode the area is always ALL. For example, SOTKA becomes ALL,
        // while a value such as ALL stays as it is.
        if (owner.isSotkaMode) {
            filter.costArea = if (CostArea.SOTKA == filter.costArea) CostArea.ALL else filter.costArea
        } else {
            filter.costArea = CostArea.ALL
        }

        // FREE_PLAN is removed from the existing rooms list itself, because the rooms row is built
        // with ROOMS_WITH_STUDIO. A null list stays null.
        filter.roomsTypes?.let {
            it.remove(RoomsType.FREE_PLAN)
        }
        // The fields from here down belong to other property types or modes. Clearing them keeps
        // stale values from earlier states out of the search.
        filter.constructionMaterials = null

        filter.houseMaterials = null

        // Because these two flags are cleared here, the ShowOnlyItem in getParams receives false
        // for them unless the filter changes after construction.
        filter.withFacing = null
        filter.withNoDeposit = null
        filter.constructionStage = null
        filter.newBuildingPropertyType = null
        filter.itemsSoldBy = null
        filter.commercialDescriptions = null
        filter.houseDescriptions = null
        filter.plotDescriptions = null
        filter.landAreaFrom = null
        filter.landAreaTo = null
        filter.parkingType = null
        filter.ownershipType = null
        filter.houseType = null
        filter.sellerType = null
        filter.rentalPeriod = null
        filter.hasBalcony = null
        filter.deadline = null
        filter.floorRange = null
        filter.demolitionHouse = null

        // Only the seven orders that getSortingOptions offers are kept, and any other order
        // becomes null. For example, an order such as PRICE_LOW survives, and any order not in the
        // list resets to "no sorting".
        filter.order = when (filter.order) {
            Order.NEWEST, Order.PRICE_LOW, Order.PRICE_HIGH, Order.PRICE_PER_SQUARE_METER_LOW, Order.PRICE_PER_SQUARE_METER_HIGH,
            Order.FLOOR_AREA_LOW, Order.FLOOR_AREA_HIGH -> filter.order
            else -> null
        }
    }

    /**
     * Starting does no work of its own and goes straight to routing. Even when nothing has
     * changed, this passes the owner a fresh instance of the matching state.
     */
    override fun start() {
        openNextState()
    }

    /**
     * Builds the form top to bottom, reading each row's value from the filter at the moment of the
     * call. The result is a snapshot, so it must be rebuilt after the filter changes.
     */
    override fun getParams(): List<FilterItem> {
        // The casts of areaResolver, specLookup, materialLookup, metroLookup and orderLookup
        // require the owner to supply those exact implementation types, otherwise a
        // ClassCastException is thrown. A null objectType is shown as ALL, and null floor or photo
        // flags are shown as false.
        return CollectionUtils.listOfItems(
            CategoryItem(
                StateIds.ITEM_TYPE,
                ItemType.SALE
            ),

            PublishedChoice(FilterKeys.REGION, StringIds.region_title, filter.region.name, StringIds.multi_select_no_value),
            LocationItem(StateIds.LOCATION, (owner.areaResolver as LocationTextProviderImpl).getSelectedLocationsText(filter.suggestedAreas)),
            PropertyTypeItem(
                StateIds.PROPERTY_TYPE,
                PropertyType.APARTMENT
            ),
            RoomsItem(
                StateIds.ROOMS,
                filter.roomsTypes,
                RoomsState.ROOMS_WITH_STUDIO
            ),
            ObjectTypeItem(StateIds.OBJECT_TYPE, filter.objectType ?: ObjectType.ALL),
            if (owner.isSotkaMode) CostAreaItem(
                StateIds.COST,
                filter.priceFrom,
                filter.priceTo,
                filter.costArea ?: CostArea.ALL,
                CostAreaType.ALL_WITH_SQUARE_METER
            ) else {
                // Outside sotka mode the cost row has no area selector, which matches the init
                // block forcing costArea to ALL in that mode.
                CostItem(
                    StateIds.COST,
                    filter.priceFrom,
                    filter.priceTo,
                    StringIds.cost_item_title_no_square_meter
                )
            },

            DividerItem(StateIds.DIVIDER),
            GenericChoiceItem(
                StateIds.PUBLICATION_TIME,
                StringIds.publish_title, (owner.specLookup as PublicationTimeMapper).labelOf(filter.publicationTimeRange),
                StringIds.multi_select_no_value
            ),


            DividerItem(StateIds.DIVIDER),
            RangeItem(
                StateIds.COMMON_SQUARE,
                filter.totalAreaFrom, filter.totalAreaTo,
                StringIds.common_square_title
            ),
            CalneNiaItem(StateIds.KITCHEN_SQUARE, filter.kitchenAreaFrom, filter.kitchenAreaTo, StringIds.kitchen_square_title),
            NumericRangeItem(
                StateIds.LIVE_SQUARE,
                filter.livingAreaFrom, filter.livingAreaTo,
                StringIds.live_square_title
            ),

            DividerItem(StateIds.DIVIDER),
            MaterialChoiceItem(
                StateIds.MATERIAL,
                StringIds.material_title,
                (owner.materialLookup as MaterialLabelMapper).describeApartmentMaterials(filter.apartmentMaterials),
                StringIds.multi_select_no_value
            ),

            FloorItem(
                StateIds.FLOOR,
                filter.floorFrom, filter.floorTo, filter.notLastFloor ?: false
            ),

            numericrange.presentation.NumericRangeItem(
                StateIds.FLOORS_IN_HOUSE,
                filter.houseFloorsFrom, filter.houseFloorsTo,
                StringIds.floors_in_house_title
            ),

            DividerItem(StateIds.DIVIDER),
            MetroDistanceChoiceItem(
                StateIds.METRO_DISTANCE,
                StringIds.metro_distance_title,
                (owner.metroLookup as MetroDistanceChoices).getLabel(filter.distanceFromMetro),
                StringIds.multi_select_no_value
            ),

            DividerItem(StateIds.DIVIDER),
            ShowOnlyItem(
                StateIds.SHOW_ONLY,
                CollectionUtils.setOfElement(ShowOnlyElement.WITH_PHOTO),
                filter.withPhotos ?: false,
                filter.withNoDeposit ?: false,
                filter.withFacing ?: false
            ),

            DividerItem(StateIds.DIVIDER),
            AddWordItem(StateIds.ADD_WORD, StringIds.add_word_title, filter.query, StringIds.add_word_hint),
            RemoveWordItem(StateIds.REMOVE_WORD, StringIds.remove_word_title, filter.queryTitle, StringIds.remove_word_hint),

            DividerItem(StateIds.DIVIDER),
            SortingChoice(
                StateIds.SORTING,
                StringIds.sorting_title,
                (owner.orderLookup as SortOptionsProvider).getOrderTitle(filter.order),
                StringIds.multi_select_no_value
            ),
            ButtonItem(StateIds.CLEAR_BUTTON, StringIds.clear_filter),
            SpaceItem(StateIds.BOTTOM_SPACE, 24 * 3)
        )
    }

    /**
     * This state defines no rent choices, so any caller that asks for them gets an
     * IllegalStateException.
     */
    override fun getRentOptions(): List<SelectableItem> {
        throw IllegalStateException("No rent type for this state".toString())
    }

    override fun getUnusedOptions(): List<SelectableItem> {
        // Lists all five property types and marks as selected the one equal to the filter's
        // current type. After init, that is APARTMENT.
        return CollectionUtils.listOfItems(
            SelectableItem.PropertyTypeItem(nextId(), StringIds.apartment_property_type, PropertyType.APARTMENT == filter.propertyType, PropertyType.APARTMENT),
            SelectableItem.PropertyTypeItem(nextId(), StringIds.room_property_type, PropertyType.ROOM == filter.propertyType, PropertyType.ROOM),
            SelectableItem.PropertyTypeItem(nextId(), StringIds.house_property_type, PropertyType.HOUSE == filter.propertyType, PropertyType.HOUSE),
            SelectableItem.PropertyTypeItem(nextId(), StringIds.plot_property_type, PropertyType.PLOT == filter.propertyType, PropertyType.PLOT),
            SelectableItem.PropertyTypeItem(nextId(), StringIds.commercial_property_type, PropertyType.COMMERCIAL == filter.propertyType, PropertyType.COMMERCIAL)
        )
    }

    override fun getMaterialOptions(): List<SelectableItem> {
        // A material is marked selected only when apartmentMaterials is non-null and contains it,
        // so a null set leaves all five unselected.
        return CollectionUtils.listOfItems(
            SelectableItem.ApartmentMaterialItem(nextId(), StringIds.material_brick, filter.apartmentMaterials?.contains(ApartmentMaterial.BRICK) == true, ApartmentMaterial.BRICK),
            SelectableItem.ApartmentMaterialItem(nextId(), StringIds.material_panel, filter.apartmentMaterials?.contains(ApartmentMaterial.PANEL) == true, ApartmentMaterial.PANEL),
            SelectableItem.ApartmentMaterialItem(nextId(), StringIds.material_monolithic, filter.apartmentMaterials?.contains(ApartmentMaterial.MONOLITHIC) == true, ApartmentMaterial.MONOLITHIC),
            SelectableItem.ApartmentMaterialItem(nextId(), StringIds.material_modular, filter.apartmentMaterials?.contains(ApartmentMaterial.MODULAR) == true, ApartmentMaterial.MODULAR),
            SelectableItem.ApartmentMaterialItem(nextId(), StringIds.material_wood, filter.apartmentMaterials?.contains(ApartmentMaterial.WOOD) == true, ApartmentMaterial.WOOD)
        )
    }

    /**
     * Resuming follows the same routing as start, so changes made to the filter while away take
     * effect here.
     */
    override fun resume() {
        openNextState()
    }

    override fun getSortingOptions(): List<SelectableItem> {
        // The first entry carries a null order. It is selected when the filter has no order, which
        // covers every order the init block did not keep.
        return CollectionUtils.listOfItems(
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


    // Hands the owner the state that matches the current filter selection.
    private fun openNextState() {
        // The branches are checked in order, so RENT wins before any property type is examined. An
        // item type outside RENT, SALE and DEVELOPMENT matches no branch, and no state change
        // happens.
        when {
            filter.itemType == ItemType.RENT -> owner.setState(ApartmentRentLongState(filter, owner))
            filter.itemType == ItemType.SALE && filter.propertyType == PropertyType.APARTMENT -> {
                // With a null objectType the method returns at once and the owner keeps its
                // current state. An object type other than the three listed also leaves the state
                // unchanged.
                when (filter.objectType ?: return) {
                    ObjectType.DEVELOPMENT -> {
                        // The same development filter routes to the Moscow state or to this class,
                        // depending only on the region.
                        if (CollectionUtils.isMoscowRegion(filter.region)) {
                            owner.setState(ApartmentSaleDevelopmentMskState(filter, owner))
                        } else {
                            owner.setState(ApartmentSaleDevelopmentNotMskState(filter, owner))
                        }
                    }
                    // SECONDARY and ALL share one state per region group. Only DEVELOPMENT leads
                    // back to this class.
                    ObjectType.SECONDARY, ObjectType.ALL -> {
                        if (CollectionUtils.isMoscowRegion(filter.region)) {
                            owner.setState(ApartmentSaleAllMskState(filter, owner))
                        } else {
                            owner.setState(ApartmentSaleAllNotMskState(filter, owner))
                        }
                    }
                    else -> {
                    }
                }
            }
            // The remaining SALE property types each map to one state, and the region plays no
            // part.
            filter.itemType == ItemType.SALE && filter.propertyType == PropertyType.ROOM -> owner.setState(
                RoomSaleState(
                    filter,
                    owner
                )
            )
            filter.itemType == ItemType.SALE && filter.propertyType == PropertyType.HOUSE -> owner.setState(
                HouseSaleState(
                    filter,
                    owner
                )
            )
            filter.itemType == ItemType.SALE && filter.propertyType == PropertyType.COMMERCIAL -> owner.setState(
                CommercialSaleState(
                    filter,
                    owner
                )
            )
            filter.itemType == ItemType.SALE && filter.propertyType == PropertyType.PLOT -> owner.setState(
                PlotSaleState(
                    filter,
                    owner
                )
            )
            // A DEVELOPMENT item type opens the catalog state no matter what the property type is.
            filter.itemType == ItemType.DEVELOPMENT -> owner.setState(DevelopmentCatalogState(filter, owner))
            // This branch is reached only for a SALE with a property type not matched above,
            // including null. It logs instead of switching, so the current state stays in place.
            filter.itemType == ItemType.SALE -> logThrowable("Incorrect state")
        }
    }

    private fun nextId(): Long {
        // The post-increment returns the current value and then advances it. The first call yields
        // 0, and the calls made by one list, such as the eight sort items, take consecutive ids.
        return idCounter++
    }

    /**
     * Returns a fixed name, so every instance prints the same text regardless of the filter's
     * contents.
     */
    override fun toString(): String {
        return "ApartmentSaleDevelopmentNotMskState"
    }
}
