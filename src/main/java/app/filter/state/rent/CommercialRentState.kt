/*
 * Holds the filter-screen state for commercial property rent: on construction it forces the shared
 * FiltersState into rent/commercial mode and clears or coerces the fields this mode does not use.
 * getParams turns the current filter values into an ordered list of FilterItem rows, with one of
 * two layouts chosen by stateOwner.isSearchEnabled. getRentOptions, getUnusedOptions and
 * getSortingOptions build option lists for selection dialogs, each entry marked selected when it
 * equals the matching filter value. start and resume both read the filter's item type and property
 * type and give the owner a newly built state for that combination, passing the same filter object
 * along. Option ids come from one counter that only grows over the life of an instance.
 */
package app.filter.state.rent

import app.choice.commercialtype.ChoiceDelegateItem
import app.choice.generic.GenericChoiceItem
import app.commission.view.CommissionItem
import p1.c.c.c.FilterItem
import app.data.repo.SpaceItem
import app.data.store.DividerItem
import app.filter.itemtype.CategoryItem
import app.filter.state.CommercialSaleState
import app.filters.button.ButtonItem
import app.filters.propertytype.PropertyTypeItem
import app.filters.rentalrate.RentRateItem
import app.selection.dialog.SelectableItem
import app.filters.showonly.ShowOnlyItem
import app.filters.state.FilterKeys
import app.filters.switchmap.CatalogState
import app.filters.switchmap.CatalogStateOwner
import app.filters.switchmap.DevelopmentCatalogState
import app.filters.switchmap.StateIds
import app.filters.ui.FiltersState
import app.filters.ids.StringIds
import i.a.d.e.location.LocationItem
import i.a.d.e.h.cost.CostItem
import i.a.d.e.numericrange.rangedelegate.RangeItem
import app.rentalrate.map.RentTypeItem
import app.res.StringRes
import app.ui.res.logThrowable
import app.ui.textinput.addword.AddWordItem
import app.ui.textinput.removeword.RemoveWordItem
import app.choice.metro.MetroDistanceChoiceItem as MetroChoice
import published.choice.PublishedChoice
import rent.choice.RentChoice
import sorting.choice.SortingChoice
import ru.talvotro.api.entity.item.Order
import ru.talvotro.api.entity.item.PropertyType
import ru.talvotro.api.entity.item.PublicationTimeRange
import ru.talvotro.api.entity.item.RentalRate
import ru.talvotro.filters.adapter.item_type.ItemType
import ru.talvotro.filters.adapter.show_only.ShowOnlyElement

/**
 * The filter is a mutable var shared by reference with the caller and with whatever state
 * openNextState builds next, so every write made here is visible to them too.
 */
class CommercialRentState(
    override var filter: FiltersState,
    private val stateOwner: CatalogStateOwner
) : CatalogState {

    /**
     * Runs on every construction, including the fresh instance openNextState builds when the
     * filter is still commercial rent; reapplying it to an already normalized filter changes
     * nothing.
     */
    init {
        // Normalize the filter for commercial rent and clear fields that don't apply to it
        with(filter) {
            // Item type and property type are set unconditionally, so a filter arriving from, say,
            // an apartment or sale state becomes commercial rent no matter what it held.
            itemType = ItemType.RENT
            propertyType = PropertyType.COMMERCIAL
            // An existing time range is kept; only a null one falls back to ALL_DAYS.
            publicationTimeRange = publicationTimeRange ?: PublicationTimeRange.ALL_DAYS
            // Only SQUARE_METER_PER_YEAR survives; null and every other rate become MONTH, so a
            // filter carrying any rate other than those two reaches getRentOptions as MONTH,
            // keeping exactly one of its two entries selected.
            rentalRate = when (rentalRate) {
                null -> RentalRate.MONTH
                RentalRate.SQUARE_METER_PER_YEAR -> RentalRate.SQUARE_METER_PER_YEAR
                else -> RentalRate.MONTH
            }
            // Each field set to null in this run belongs to other property kinds, so none of them
            // can leak into a commercial rent query after a category switch.
            objectType = null
            costArea = null
            roomsTypes = null
            constructionMaterials = null
            apartmentMaterials = null
            houseMaterials = null
            withFacing = null
            constructionStage = null
            newBuildingPropertyType = null
            houseDescriptions = null
            plotDescriptions = null
            plotDescriptions = null
            fieldB = null
            fieldC = null
            fieldD = null
            fieldE = null
            fieldF = null
            fieldG = null
            fieldH = null
            fieldI = null
            fieldJ = null
            fieldL = null
            fieldM = null
            fieldN = null
            fieldO = null
            fieldP = null
            fieldQ = null
            fieldR = null
            fieldS = null
            demolitionHouse = null
            // Keeps the order only if it is one of the five orders offered by getSortingOptions;
            // any other order is dropped to null, which selects the "no data" sort entry.
            order = when (order) {
                Order.NEWEST -> Order.NEWEST
                Order.FLOOR_AREA_LOW -> Order.FLOOR_AREA_LOW
                Order.FLOOR_AREA_HIGH -> Order.FLOOR_AREA_HIGH
                Order.COMMERCIAL_RENT_LOW -> Order.COMMERCIAL_RENT_LOW
                Order.COMMERCIAL_RENT_HIGH -> Order.COMMERCIAL_RENT_HIGH
                else -> null
            }
        }
    }

    /**
     * Source of ids for SelectableItem entries; it is never reset, so ids stay unique across all
     * option lists this instance builds.
     */
    private var nextId: Long = 0

    /**
     * Does not use this instance as the active state directly; it delegates to openNextState,
     * which picks a state from the filter.
     */
    override fun start() {
        openNextState()
    }

    /**
     * Both branches show the same rows except for how the rental rate is offered: with search
     * enabled a RentTypeItem keyed by FilterKeys.RENT_TYPE follows the cost row, otherwise a
     * RentRateItem keyed by FilterKeys.RENTAL_RATE comes right after the property type row.
     * Nullable show-only flags are passed as false when unset.
     */
    override fun getParams(): List<FilterItem> {
        return if (stateOwner.isSearchEnabled) {
            listOf(
                CategoryItem(StateIds.ITEM_TYPE, ItemType.RENT),
                PublishedChoice(FilterKeys.REGION, StringIds.region_title,
                    filter.region.name,
                    StringIds.multi_select_no_value
                ),
                LocationItem(StateIds.LOCATION,
                    stateOwner.areaResolver.getSelectedLocationsText(filter.suggestedAreas)
                ),
                PropertyTypeItem(StateIds.PROPERTY_TYPE, PropertyType.COMMERCIAL),
                ChoiceDelegateItem(
                    FilterKeys.COMMERCIAL_TYPE,
                    StringIds.commercial_type_title,
                    stateOwner.locationLookup.getSelectedText(filter.commercialDescriptions),
                    StringIds.multi_select_no_value
                ),
                CostItem(StateIds.COST, filter.priceFrom, filter.priceTo,
                    StringRes.cost_title),
                RentTypeItem(FilterKeys.RENT_TYPE, filter.rentalRate),
                DividerItem(StateIds.DIVIDER),
                GenericChoiceItem(
                    StateIds.PUBLICATION_TIME, StringIds.publish_title,
                    stateOwner.specLookup.labelOf(filter.publicationTimeRange),
                    StringIds.multi_select_no_value
                ),
                DividerItem(StateIds.DIVIDER),
                RangeItem(StateIds.AREA, filter.areaFrom, filter.areaTo, StringIds.common_square_title),
                DividerItem(StateIds.DIVIDER),
                MetroChoice(
                    StateIds.METRO_DISTANCE,
                    StringIds.metro_distance_title,
                    stateOwner.metroLookup.getLabel(filter.distanceFromMetro),
                    StringIds.multi_select_no_value
                ),
                DividerItem(StateIds.DIVIDER),
                RentChoice(StateIds.RENT_FROM,
                    StringIds.rent_from_title,
                    stateOwner.sortingLookup.describeSoldByTypes(filter.itemsSoldBy),
                    StringIds.multi_select_no_value
                ),
                DividerItem(StateIds.DIVIDER),
                CommissionItem(StateIds.COMMISSION, filter.noCommission, filter.commission),
                ShowOnlyItem(
                    StateIds.SHOW_ONLY, setOf(
                        ShowOnlyElement.WITH_PHOTO,
                        ShowOnlyElement.WITH_NO_DEPOSIT
                    ), filter.withPhotos ?: false, filter.withNoDeposit ?: false,
                    filter.withFacing ?: false
                ),
                DividerItem(StateIds.DIVIDER),
                AddWordItem(
                    StateIds.ADD_WORD,
                    StringIds.add_word_title,
                    filter.query,
                    StringIds.add_word_hint
                ),
                RemoveWordItem(
                    StateIds.REMOVE_WORD,
                    StringIds.remove_word_title,
                    filter.queryTitle,
                    StringIds.remove_word_hint
                ),
                DividerItem(StateIds.DIVIDER),
                SortingChoice(StateIds.SORTING, StringIds.sorting_title,
                    stateOwner.orderLookup.getOrderTitle(filter.order),
                    StringIds.multi_select_no_value
                ),
                ButtonItem(StateIds.CLEAR_FILTER, StringIds.clear_filter),
                SpaceItem(StateIds.BOTTOM_SPACE, 72)
            )
        } else {
            // Layout used when search is disabled; keep its row order in step with the branch
            // above when adding or moving rows, since the two lists are maintained by hand.
            listOf(
                CategoryItem(StateIds.ITEM_TYPE, ItemType.RENT),
                PublishedChoice(FilterKeys.REGION, StringIds.region_title,
                    filter.region.name,
                    StringIds.multi_select_no_value
                ),
                LocationItem(StateIds.LOCATION, stateOwner.areaResolver
                        .getSelectedLocationsText(filter.suggestedAreas)),
                PropertyTypeItem(StateIds.PROPERTY_TYPE, PropertyType.COMMERCIAL),
                RentRateItem(FilterKeys.RENTAL_RATE, filter.rentalRate),
                ChoiceDelegateItem(
                    FilterKeys.COMMERCIAL_TYPE,
                    StringIds.commercial_type_title,
                    stateOwner.locationLookup.getSelectedText(filter.commercialDescriptions),
                    StringIds.multi_select_no_value
                ),
                CostItem(StateIds.COST, filter.priceFrom, filter.priceTo,
                    StringRes.cost_title),
                DividerItem(StateIds.DIVIDER),
                GenericChoiceItem(
                    StateIds.PUBLICATION_TIME, StringIds.publish_title,
                    stateOwner.specLookup.labelOf(filter.publicationTimeRange),
                    StringIds.multi_select_no_value
                ),
                DividerItem(StateIds.DIVIDER),
                RangeItem(StateIds.AREA, filter.areaFrom, filter.areaTo, StringIds.common_square_title),
                DividerItem(StateIds.DIVIDER),
                MetroChoice(
                    StateIds.METRO_DISTANCE,
                    StringIds.metro_distance_title,
                    stateOwner.metroLookup.getLabel(filter.distanceFromMetro),
                    StringIds.multi_select_no_value
                ),
                DividerItem(StateIds.DIVIDER),
                RentChoice(StateIds.RENT_FROM,
                    StringIds.rent_from_title,
                    stateOwner.sortingLookup.describeSoldByTypes(filter.itemsSoldBy),
                    StringIds.multi_select_no_value
                ),
                DividerItem(StateIds.DIVIDER),
                CommissionItem(StateIds.COMMISSION, filter.noCommission, filter.commission),
                ShowOnlyItem(
                    StateIds.SHOW_ONLY, setOf(
                        ShowOnlyElement.WITH_PHOTO,
                        ShowOnlyElement.WITH_NO_DEPOSIT
                    ), filter.withPhotos ?: false, filter.withNoDeposit ?: false,
                    filter.withFacing ?: false
                ),
                DividerItem(StateIds.DIVIDER),
                AddWordItem(
                    StateIds.ADD_WORD,
                    StringIds.add_word_title,
                    filter.query,
                    StringIds.add_word_hint
                ),
                RemoveWordItem(
                    StateIds.REMOVE_WORD,
                    StringIds.remove_word_title,
                    filter.queryTitle,
                    StringIds.remove_word_hint
                ),
                DividerItem(StateIds.DIVIDER),
                SortingChoice(StateIds.SORTING, StringIds.sorting_title,
                    stateOwner.orderLookup.getOrderTitle(filter.order),
                    StringIds.multi_select_no_value
                ),
                ButtonItem(StateIds.CLEAR_FILTER, StringIds.clear_filter),
                SpaceItem(StateIds.BOTTOM_SPACE, 72)
            )
        }
    }

    /**
     * The two entries match the only rates the init block allows, so after construction exactly
     * one of them starts selected.
     */
    override fun getRentOptions(): List<SelectableItem> = listOf(
        SelectableItem.RentTypeItem(
            takeNextId(), StringIds.rent_type_long,
            filter.rentalRate == RentalRate.MONTH, RentalRate.MONTH
        ),
        SelectableItem.RentTypeItem(
            takeNextId(), StringIds.rent_type_square_meter_per_year,
            filter.rentalRate == RentalRate.SQUARE_METER_PER_YEAR, RentalRate.SQUARE_METER_PER_YEAR
        )
    )

    /**
     * Each entry is checked against filter.propertyType; because init forces COMMERCIAL, only the
     * last entry is selected unless the filter is changed afterwards.
     */
    override fun getUnusedOptions(): List<SelectableItem> = listOf(
        SelectableItem.PropertyTypeItem(takeNextId(), StringIds.apartment_property_type,
            filter.propertyType == PropertyType.APARTMENT, PropertyType.APARTMENT
        ),
        SelectableItem.PropertyTypeItem(takeNextId(), StringIds.room_property_type,
            filter.propertyType == PropertyType.ROOM, PropertyType.ROOM
        ),
        SelectableItem.PropertyTypeItem(takeNextId(), StringIds.house_property_type,
            filter.propertyType == PropertyType.HOUSE, PropertyType.HOUSE
        ),
        SelectableItem.PropertyTypeItem(
            takeNextId(), StringIds.commercial_property_type,
            filter.propertyType == PropertyType.COMMERCIAL, PropertyType.COMMERCIAL
        )
    )

    /**
     * Calling this always throws an IllegalStateException via error, so callers must not request
     * material options while this state is active.
     */
    override fun getMaterialOptions(): List<SelectableItem> {
        error("Incorrect state")
    }

    /**
     * Same path as start: the state is rebuilt from the filter's current item type and property
     * type.
     */
    override fun resume() {
        openNextState()
    }

    /**
     * The first entry stands for no ordering and is selected when filter.order is null; each entry
     * is selected only when its Order equals the filter's. Six ids are consumed per call, for
     * example 2 to 7 if getRentOptions ran once before.
     */
    override fun getSortingOptions(): List<SelectableItem> = listOf(
        SelectableItem.SortItem(
            takeNextId(), StringIds.selectable_item_no_data,
            filter.order == null, null
        ),
        SelectableItem.SortItem(
            takeNextId(), StringIds.sorting_newest,
            filter.order == Order.NEWEST, Order.NEWEST
        ),
        SelectableItem.SortItem(
            takeNextId(), StringIds.floor_area_high,
            filter.order == Order.FLOOR_AREA_LOW, Order.FLOOR_AREA_LOW
        ),
        SelectableItem.SortItem(
            takeNextId(), StringIds.floor_area_low,
            filter.order == Order.FLOOR_AREA_HIGH, Order.FLOOR_AREA_HIGH
        ),
        SelectableItem.SortItem(
            takeNextId(), StringIds.commercial_rent_price_low,
            filter.order == Order.COMMERCIAL_RENT_LOW, Order.COMMERCIAL_RENT_LOW
        ),
        SelectableItem.SortItem(
            takeNextId(), StringIds.commercial_rent_price_high,
            filter.order == Order.COMMERCIAL_RENT_HIGH, Order.COMMERCIAL_RENT_HIGH
        )
    )

    /**
     * Chooses the next state from the filter: rent maps apartment, room, house and commercial to
     * their own states, sale supports only commercial, and development ignores the property type.
     */
    private fun openNextState() {
        // An item type not listed in this when leaves the owner's state untouched, because the
        // final branch does nothing.
        when (filter.itemType) {
            ItemType.RENT -> {
                when (filter.propertyType) {
                    PropertyType.APARTMENT -> stateOwner.setState(
                        ApartmentRentLongState(
                            filter,
                            stateOwner
                        )
                    )
                    PropertyType.ROOM -> stateOwner.setState(
                        RoomRentLongState(
                            filter,
                            stateOwner
                        )
                    )
                    PropertyType.HOUSE -> stateOwner.setState(
                        HouseRentLongState(
                            filter,
                            stateOwner
                        )
                    )
                    PropertyType.COMMERCIAL -> stateOwner.setState(
                        CommercialRentState(
                            filter,
                            stateOwner
                        )
                    )
                    else -> logThrowable("Incorrect state")
                }
            }
            // Any sale property type other than COMMERCIAL is reported through logThrowable
            // instead of a state being set.
            ItemType.SALE -> {
                when (filter.propertyType) {
                    PropertyType.COMMERCIAL -> stateOwner.setState(
                        CommercialSaleState(
                            filter,
                            stateOwner
                        )
                    )
                    else -> logThrowable("Incorrect state")
                }
            }
            // Development goes to DevelopmentCatalogState whatever the property type is.
            ItemType.DEVELOPMENT -> stateOwner.setState(
                DevelopmentCatalogState(
                    filter,
                    stateOwner
                )
            )
            else -> {}
        }
    }


    /**
     * Post-increment returns the current value and then advances it, so the first call yields 0
     * and the next yields 1.
     */
    private fun takeNextId(): Long {
        return nextId++
    }

    /**
     * Returns a fixed name without any filter contents, so two instances print the same.
     */
    override fun toString(): String {
        return "CommercialRentState"
    }

}
