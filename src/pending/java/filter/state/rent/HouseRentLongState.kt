/*
 * Keeps a shared filter model in the monthly house-rent configuration and builds the filter screen
 * rows for that mode. The constructor resets the filter to this mode and clears fields that do not
 * apply to house rentals. After the filter changes, updateState reads it and asks the StateOwner
 * to switch to the state that matches. getItems and getRentTypeItems turn the current filter
 * values into UI rows. The only private state is a counter for the ids of rent-type options.
 */
package filter.state.rent

import app.commission.CommissionItem
import p1.c.c.c.FilterItem
import app.data.repo.SpaceItem
import app.di.switchmaps.DevelopmentCatalogState
import app.di.switchmaps.FilterIds
import app.di.switchmaps.FilterState
import app.di.switchmaps.StateOwner
import app.factories.PublicationTimeMapper
import app.factories.SoldByTypeMapper
import app.filters.itemtype.switchmap.ItemTypeItem
import app.filters.location.LocationItem
import app.selection.dialog.SelectableItem
import app.filters.ui.FiltersState
import app.housetype.chips.HouseTypeItem
import app.item.views.LocationTextProviderImpl
import app.newbuilding.grouptitle.GroupTitleItem
import app.newbuilding.hideshow.HideShowItem
import app.newbuilding.materials.ApartmentMaterialItem
import app.numericrange.list.ListItem
import app.redesign.choice.ChoiceItem
import app.redesign.choice.legacy.LegacyChoiceItem
import app.rent.type.presentation.RegionItem
import app.rent.type.ui.RentTypeItem
import app.square.numeric.NumericRangeItem
import app.ui.res.logThrowable
import feature.addword.AddWordItem
import feature.removeword.RemoveWordItem
import filter.state.sale.HouseSaleState
import filters.numeric.cost.CostItem
import filters.propertytype.view.PropertyTypeItem
import house.square.QuaveRelItem
import ru.talvotro.api.entity.item.Order
import ru.talvotro.api.entity.item.PropertyType
import ru.talvotro.api.entity.item.PublicationTimeRange
import ru.talvotro.api.entity.item.RentalRate
import ru.talvotro.filters.R
import ru.talvotro.filters.adapter.item_type.ItemType
import ru.talvotro.filters.all_filters.redesign.adapter.property_type.PropertyTypeState

/**
 * State for long-term (monthly) house rentals; it works on the FiltersState instance it is given,
 * so each change made here is seen by the owner and by the next state.
 */
internal class HouseRentLongState(
    override val filter: FiltersState,
    private val stateOwner: StateOwner
) : FilterState {
    /**
     * Counter for rent-type option ids; it is never reset, so ids keep growing over the life of
     * this instance.
     */
    private var nextId = 0L

    /**
     * Creating the state changes the filter at once: item type, property type and rate are forced
     * to RENT, HOUSE and MONTH, and any publication range already set is kept.
     */
    init {
        with(filter) {
            itemType = ItemType.RENT
            propertyType = PropertyType.HOUSE
            rentalRate = RentalRate.MONTH
            publicationTimeRange = publicationTimeRange ?: PublicationTimeRange.ALL_DAYS

            // Apartment, commercial, plot, floor and area fields are nulled so values left by an
            // earlier state do not leak into a house-rent search; house-specific fields such as
            // areaFrom, plotFrom and houseMaterials are left untouched.
            objectType = null
            costArea = null
            roomsTypes = null

            distanceFromMetro = null
            roomsTypes = null
            constructionMaterials = null
            apartmentMaterials = null
            commercialMaterials = null
            constructionStage = null
            newBuildingPropertyType = null
            commercialDescriptions = null
            plotDescriptions = null
            floorFrom = null
            floorTo = null
            kitchenArea = null
            livingAreaFrom = null
            livingAreaTo = null
            totalAreaFrom = null
            totalAreaTo = null
            ceilingHeight = null
            yearBuilt = null
            landAreaFrom = null
            landAreaTo = null
            buildingAreaFrom = null
            buildingAreaTo = null
            demolitionHouse = null

            // A sort order survives only if it is one of the seven orders below; for example, an
            // order from a sale search that is not listed becomes null.
            order = when (order) {
                Order.NEWEST,
                Order.FLOOR_AREA_LOW,
                Order.FLOOR_AREA_HIGH,
                Order.PRICE_PER_MONTH_LOW,
                Order.PRICE_PER_MONTH_HIGH,
                Order.RENT_GROSS_AREA_LOW,
                Order.RENT_GROSS_AREA_HIGH -> order
                else -> null
            }
        }
    }

    /**
     * Reads the possibly edited filter and hands control to the matching state; a null item type
     * leaves this state active and does nothing.
     */
    override fun updateState() {
        when (filter.itemType) {
            null -> return
            // For SALE only HOUSE has a target state; any other property type is logged and the
            // current state stays.
            ItemType.SALE -> when (filter.propertyType) {
                PropertyType.HOUSE -> stateOwner.setState(
                    HouseSaleState(
                        filter,
                        stateOwner
                    )
                )
                else -> logThrowable("Incorrect state")
            }
            // Under RENT, a DAY rate moves to the daily house state whatever the property type is.
            ItemType.RENT -> when (filter.rentalRate) {
                RentalRate.DAY -> stateOwner.setState(
                    HouseRentDailyState(
                        filter,
                        stateOwner
                    )
                )
                // A missing rental rate is treated like a monthly one
                RentalRate.MONTH, null -> when (filter.propertyType) {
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
                    // Choosing HOUSE again builds a fresh HouseRentLongState, and its init runs
                    // the field reset on the filter again.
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
                else -> logThrowable("Incorrect state")
            }
            // Development switches to the catalog state without checking property type or rate.
            ItemType.DEVELOPMENT -> stateOwner.setState(DevelopmentCatalogState(filter, stateOwner))
            else -> Unit
        }
    }

    /**
     * Builds the screen from three blocks joined in order: the top rows always, the advert rows
     * only when showTitle is false, and a closing spacer.
     */
    override fun getItems(): List<FilterItem> {
        // The location and publication rows cast the owner's formatters to concrete classes; if
        // the owner returns any other implementation, the cast throws ClassCastException. The
        // rent-type row always shows MONTH, whatever filter.rentalRate holds.
        val topFilters = listOf(
            RegionItem(FilterIds.REGION, filter.region.prepositionalName ?: filter.region.name),
            LocationItem(
                FilterIds.LOCATION,
                (stateOwner.getAreaFormatter() as LocationTextProviderImpl).getSelectedLocationsFullText(filter.suggestedAreas),
                !filter.locationList.isNullOrEmpty()
            ),
            ItemTypeItem(FilterIds.ITEM_TYPE, filter.itemType, stateOwner.isSearchActive()),
            PropertyTypeItem(FilterIds.PROPERTY_TYPE, filter.propertyType, PropertyTypeState.WITHOUT_PLOT),
            HouseTypeItem(FilterIds.HOUSE_TYPE, filter.houseDescriptions?.toSet()),
            RentTypeItem(FilterIds.RENT_TYPE, RentalRate.MONTH),
            CostItem(
                FilterIds.COST,
                filter.priceFrom,
                filter.priceTo,
                R.string.cost_item_title_no_square_meter
            ),
            HideShowItem(
                FilterIds.HIDE_SHOW,
                filter.showTitle,
                if (filter.showTitle) R.string.is_showing_title else R.string.is_hiding_title
            )
        )

        // With showTitle true the list is the 8 top rows plus the spacer, 9 items in all; with
        // false, 13 advert rows are added, 22 items in all.
        val advertsFilters: List<FilterItem> = when (filter.showTitle) {
            true -> emptyList()
            false -> listOf(
                ListItem(FilterIds.CITY_DISTANCE, filter.cityDistanceFrom, filter.cityDistanceTo, R.string.city_distance_title),
                GroupTitleItem(FilterIds.SQUARE_TITLE, R.string.square_title),
                QuaveRelItem(
                    FilterIds.HOUSE_SQUARE,
                    filter.areaFrom,
                    filter.areaTo,
                    R.string.house_title
                ),
                NumericRangeItem(
                    FilterIds.PLOT_SQUARE,
                    filter.plotFrom,
                    filter.plotTo,
                    R.string.plot_title
                ),
                GroupTitleItem(FilterIds.HOUSE_PROPERTY_TITLE, R.string.house_property_type),
                ApartmentMaterialItem(
                    FilterIds.HOUSE_MATERIALS,
                    filter.houseMaterials?.toSet() ?: hashSetOf()
                ),
                GroupTitleItem(FilterIds.RENT_TITLE, R.string.rent_title),
                CommissionItem(FilterIds.COMMISSION, filter.noCommission, filter.commissionValue),
                GroupTitleItem(FilterIds.ADVERT_TITLE, R.string.redesign_advert_title),
                ChoiceItem(
                    FilterIds.PUBLICATION_TIME,
                    R.string.publish_title,
                    (stateOwner.getPublicationFormatter() as PublicationTimeMapper).labelOf(
                        filter.publicationTimeRange
                    ),
                    R.string.multi_select_no_value
                ),
                LegacyChoiceItem(
                    FilterIds.RENT_FROM,
                    R.string.redesign_rent_from_title,
                    (stateOwner.getRentFormatter() as SoldByTypeMapper).describeSoldByTypes(
                        filter.itemsSoldBy
                    ),
                    R.string.multi_select_no_value
                ),
                AddWordItem(
                    FilterIds.ADD_WORD,
                    R.string.add_word_title,
                    filter.query,
                    R.string.add_word_hint
                ),
                RemoveWordItem(
                    FilterIds.REMOVE_WORD,
                    R.string.remove_word_title,
                    filter.queryTitle,
                    R.string.remove_word_hint
                )
            )
        }

        // The spacer is always the last row, so it still closes the list when the advert block is
        // empty.
        val items = listOf(topFilters, advertsFilters, listOf(SpaceItem(FilterIds.SPACE, 72)))
        return items.flatten()
    }

    /**
     * Offers both rates and marks as selected the one equal to filter.rentalRate; if the rate is
     * null, neither is marked. Each call takes two new ids, so the first call gives 0 and 1 and
     * the second gives 2 and 3.
     */
    override fun getRentTypeItems(): List<SelectableItem> = listOf(
        SelectableItem.RentTypeItem(
            nextId++,
            R.string.rent_type_long,
            RentalRate.MONTH == filter.rentalRate,
            RentalRate.MONTH
        ),
        SelectableItem.RentTypeItem(
            nextId++,
            R.string.rent_type_daily,
            RentalRate.DAY == filter.rentalRate,
            RentalRate.DAY
        )
    )

    /**
     * Returns a fixed name in place of the default class-and-hash text.
     */
    override fun toString() = "HouseRentLongState"

}
