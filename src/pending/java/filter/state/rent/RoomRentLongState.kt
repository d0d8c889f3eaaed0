/*
 * Holds the filter screen's behaviour for monthly room rent. Building an instance forces the
 * shared FiltersState into rent, room and monthly values, and clears fields and sort orders that
 * this mode does not show. After a user change, updateState reads the filter again and gives the
 * StateOwner a fresh state object chosen by item type, rental rate and property type. getItems and
 * getRentTypeItems then turn the current filter values into UI rows. The same filter object is
 * changed in place and passed on to each successor state.
 */
package filter.state.rent

import app.data.repo.SpaceItem
import app.filters.ids.StringIds
import app.features.filters.quick.model.OptionItem
import app.filters.ui.FiltersState
import app.checkbox.pledge.PledgeCheckBoxItem
import app.redesign.choice.ChoiceItem
import app.redesign.choice.legacy.LegacyChoiceItem
import app.commission.CommissionItem
import app.newbuilding.grouptitle.GroupTitleItem
import app.newbuilding.hideshow.HideShowItem
import app.filters.itemtype.switchmap.ItemTypeItem
import app.filters.location.LocationItem
import app.square.material.MaterialFilterItem
import app.filters.metro.MetroDistanceItem
import filters.numeric.common_square.CommonSquareItem
import filters.numeric.cost.CostItem
import filters.floor.ui.FloorItem
import app.features.filters.search.all.items.numeric.floorsinhouse.NumericRangeItem
import filters.propertytype.view.PropertyTypeItem
import app.rent.type.presentation.RegionItem
import app.features.filters.search.all.items.renttype.RentTypeItem
import app.rooms.type.ui.RoomsTypeItem
import feature.addword.AddWordItem
import feature.removeword.RemoveWordItem
import app.di.switchmaps.DevelopmentCatalogState
import app.di.switchmaps.FilterIds
import app.di.switchmaps.FilterState
import app.di.switchmaps.StateOwner
import filter.state.sale.RoomSaleMskState
import filter.state.sale.RoomSaleState
import p1.c.c.c.FilterItem
import app.ui.res.logThrowable
import ru.talvotro.api.entity.item.Order
import ru.talvotro.api.entity.item.PropertyType
import ru.talvotro.api.entity.item.PublicationTimeRange
import ru.talvotro.api.entity.item.RentalRate
import ru.talvotro.filters.adapter.item_type.ItemType
import ru.talvotro.filters.adapter.rooms_type.RoomsState
import ru.talvotro.filters.adapter.rooms_type.RoomsType
import ru.talvotro.filters.all_filters.redesign.adapter.property_type.PropertyTypeState
import common.ui.utils.isMskRegion

/**
 * The filter reference given here is the one passed to every state built in updateState, so writes
 * made in init stay visible to whichever state comes next.
 */
class RoomRentLongState(
  override var filter: FiltersState,
  private val stateOwner: StateOwner
) : FilterState {
  /**
   * Supplies ids for the rent-type options and is never reset: the first getRentTypeItems call
   * uses 0 and 1, the second uses 2 and 3.
   */
  private var nextId: Long = 0

  init {
    // These three assignments overwrite whatever the previous state left, so constructing this
    // class is itself the switch into monthly room rent.
    filter.itemType = ItemType.RENT
    filter.propertyType = PropertyType.ROOM
    filter.rentalRate = RentalRate.MONTH

    // Only fills the range when it is null, so a range the user picked earlier survives the
    // switch.
    filter.publicationTimeRange = filter.publicationTimeRange ?: PublicationTimeRange.ALL_DAYS

    // A null list stays null; otherwise only studio and free-plan entries are dropped, matching
    // the ROOMS_ONLY rooms row built in getItems.
    filter.roomsTypes?.removeAll(listOf(RoomsType.FREE_PLAN, RoomsType.STUDIO))

    // Clear filters that don't apply to room rent
    filter.objectType = null
    filter.costArea = null
    filter.constructionMaterials = null
    filter.houseMaterials = null
    filter.mortgageAvailable = null
    filter.constructionStage = null
    filter.newBuildingPropertyType = null
    filter.kitchenAreaFrom = null
    filter.kitchenAreaTo = null
    filter.livingAreaFrom = null
    filter.livingAreaTo = null
    filter.commercialDescriptions = null
    filter.houseDescriptions = null
    filter.plotDescriptions = null
    filter.plotAreaFrom = null
    filter.plotAreaTo = null
    filter.houseAreaFrom = null
    filter.houseAreaTo = null
    filter.distanceFromCityFrom = null
    filter.distanceFromCityTo = null
    filter.completionYearFrom = null
    filter.completionYearTo = null
    filter.demolitionHouse = null

    // Keep only the sort orders supported for room rent
    filter.order = when (filter.order) {
      // Any order outside these five, for example one set while another state was active, becomes
      // null rather than carried over.
      Order.NEWEST,
      Order.FLOOR_AREA_LOW,
      Order.FLOOR_AREA_HIGH,
      Order.PRICE_PER_MONTH_LOW,
      Order.PRICE_PER_MONTH_HIGH -> filter.order
      else -> null
    }
  }

  /**
   * Dispatches on the filter as it is now, so a change to item type, rate or property type made
   * elsewhere takes effect only when this runs.
   */
  override fun updateState() {
    when (filter.itemType) {
      ItemType.RENT -> when (filter.rentalRate) {
        // A null rate is treated the same as monthly.
        RentalRate.MONTH, null -> when (filter.propertyType) {
          PropertyType.APARTMENT -> stateOwner.setState(
            ApartmentRentLongState(
              filter,
              stateOwner
            )
          )
          // Staying on rooms still creates a new instance, which reruns init and reapplies its
          // resets and order pruning.
          PropertyType.ROOM -> stateOwner.setState(RoomRentLongState(filter, stateOwner))
          PropertyType.HOUSE -> stateOwner.setState(HouseRentLongState(filter, stateOwner))
          PropertyType.COMMERCIAL -> stateOwner.setState(
            CommercialRentState(
              filter,
              stateOwner
            )
          )
          else -> logThrowable("Incorrect state")
        }
        // Daily rent always leads to the daily room state, whatever the property type.
        RentalRate.DAY -> stateOwner.setState(RoomRentDailyState(filter, stateOwner))
        else -> logThrowable("Incorrect state")
      }
      // For sale only rooms are handled; any other property type is logged as an incorrect state
      // and no new state is set.
      ItemType.SALE -> when (filter.propertyType) {
        // The region picks between the Moscow-specific and the general room sale state.
        PropertyType.ROOM -> stateOwner.setState(
          if (isMskRegion(filter.region)) RoomSaleMskState(filter, stateOwner) else RoomSaleState(
            filter,
            stateOwner
          )
        )
        else -> logThrowable("Incorrect state")
      }
      // The development catalog is chosen without looking at property type or rate.
      ItemType.DEVELOPMENT -> stateOwner.setState(DevelopmentCatalogState(filter, stateOwner))
    }
  }

  /**
   * Builds three groups and flattens them in order: fixed header rows, a collapsible block, and a
   * trailing spacer. With isCollapsed true the result is only the header rows plus the spacer.
   */
  override fun getItems(): List<FilterItem> {
    // Property type and rent type rows show fixed ROOM and MONTH values instead of reading the
    // filter. Null notLastFloor and noDeposit are shown as false, null apartmentMaterials as an
    // empty set, and a missing prepositional region name falls back to the plain name.
    return listOf(
      listOf(
        RegionItem(
          FilterIds.REGION,
          filter.region.prepositionalName ?: filter.region.name
        ),
        LocationItem(
          FilterIds.LOCATION,
          stateOwner.areaFormatter.getSelectedLocationsFullText(filter.suggestedAreas),
          !filter.locationList.isNullOrEmpty()
        ),
        ItemTypeItem(
          FilterIds.ITEM_TYPE,
          filter.itemType,
          stateOwner.isSearchActive()
        ),
        PropertyTypeItem(
          FilterIds.PROPERTY_TYPE,
          PropertyType.ROOM,
          PropertyTypeState.WITHOUT_PLOT
        ),
        RoomsTypeItem(FilterIds.ROOMS_TYPE, filter.roomsTypes, RoomsState.ROOMS_ONLY),
        RentTypeItem(FilterIds.RENT_TYPE, RentalRate.MONTH),
        CostItem(
          FilterIds.COST,
          filter.priceFrom,
          filter.priceTo,
          StringIds.cost_item_title_no_square_meter
        ),
        HideShowItem(
          FilterIds.HIDE_SHOW,
          filter.isCollapsed,
          if (filter.isCollapsed) StringIds.is_showing_title else StringIds.is_hiding_title
        )
      ),
      if (filter.isCollapsed) emptyList<FilterItem>() else listOf(
        MetroDistanceItem(FilterIds.METRO_DISTANCE, filter.distanceFromMetro),
        GroupTitleItem(FilterIds.SQUARE_GROUP, StringIds.square_title),
        CommonSquareItem(FilterIds.COMMON_SQUARE, filter.areaFrom, filter.areaTo, StringIds.common_title),
        GroupTitleItem(FilterIds.FLOOR_GROUP, StringIds.redesign_floor_title),
        FloorItem(
          FilterIds.FLOOR,
          filter.floorFrom,
          filter.floorTo,
          filter.notLastFloor ?: false
        ),
        NumericRangeItem(
          FilterIds.FLOORS_IN_HOUSE,
          filter.floorsInHouseFrom,
          filter.floorsInHouseTo,
          StringIds.floors_in_house_title
        ),
        GroupTitleItem(FilterIds.HOUSE_GROUP, StringIds.house_property_type),
        MaterialFilterItem(FilterIds.MATERIAL, filter.apartmentMaterials?.toSet() ?: HashSet()),
        GroupTitleItem(FilterIds.RENT_GROUP, StringIds.rent_title),
        CommissionItem(FilterIds.COMMISSION, filter.withoutCommission, filter.commissionPercent),
        PledgeCheckBoxItem(
          FilterIds.PLEDGE,
          StringIds.pledge_title,
          filter.noDeposit ?: false,
          StringIds.no_deposit
        ),
        GroupTitleItem(FilterIds.ADVERT_GROUP, StringIds.redesign_advert_title),
        ChoiceItem(
          FilterIds.PUBLICATION_TIME,
          stringResource = StringIds.publish_title,
          title = stateOwner.publicationFormatter.labelOf(filter.publicationTimeRange),
          errorMessage = StringIds.multi_select_no_value
        ),
        LegacyChoiceItem(
          FilterIds.SOLD_BY,
          StringIds.redesign_rent_from_title,
          stateOwner.rentFormatter.describeSoldByTypes(filter.itemsSoldBy),
          StringIds.multi_select_no_value
        ),
        AddWordItem(
          FilterIds.ADD_WORD,
          StringIds.add_word_title,
          filter.query,
          StringIds.add_word_hint
        ),
        RemoveWordItem(
          FilterIds.REMOVE_WORD,
          StringIds.remove_word_title,
          filter.queryTitle,
          StringIds.remove_word_hint
        )
      ),
      listOf(
        SpaceItem(
          FilterIds.SPACE,
          72
        )
      )
    ).flatten()
  }

  /**
   * Returns the monthly and daily options, each marked selected by comparing it with
   * filter.rentalRate; because init sets MONTH, monthly is selected unless the rate changes
   * afterwards.
   */
  override fun getRentTypeItems(): List<OptionItem> {
    return listOf(
      OptionItem.RentRate(
        nextId++,
        StringIds.rent_type_long,
        RentalRate.MONTH == filter.rentalRate,
        RentalRate.MONTH
      ),
      OptionItem.RentRate(
        nextId++,
        StringIds.rent_type_daily,
        RentalRate.DAY == filter.rentalRate,
        RentalRate.DAY
      )
    )
  }

  /**
   * Gives a fixed label that contains none of the filter's values.
   */
  override fun toString(): String = "RoomRentLongState"
}
