/*
 * Sets up and drives one filter screen for selling apartments in new developments, in a region
 * where `isMoscow()` holds. Constructing it rewrites the shared `FiltersState`: it fixes the item
 * and property type, fills or resets some defaults, clears fields this screen does not use and
 * trims the sort order. `getParams` then builds the screen's filter rows from that filter and the
 * owner's lookups, and the option getters build dialog choices with ids from one counter. `start`
 * and `resume` both call `navigate`, which picks the state that fits the current filter and passes
 * it to the owner. The same filter object is handed on to every next state.
 */
package app.filter.state

import app.choice.generic.GenericChoiceItem
import app.choice.material.MaterialChoiceItem
import app.choice.metro.MetroDistanceChoiceItem
import sorting.choice.SortingChoice
import app.data.repo.SpaceItem
import app.data.store.DividerItem
import app.filter.itemtype.CategoryItem
import app.filter.state.rent.ApartmentRentLongState
import app.filters.R
import app.filters.button.ButtonItem
import app.filters.di.costarea.CostAreaItem
import i.a.d.e.location.LocationItem
import i.a.d.e.h.cost.CostItem
import numericrange.presentation.NumericRangeItem as FloorsInHouseItem
import i.a.d.e.numericrange.rangedelegate.RangeItem
import app.filters.objecttype.ObjectTypeItem
import app.filters.propertytype.PropertyTypeItem
import common.ui.utils.isMoscow
import app.filters.rooms.RoomsItem
import app.selection.dialog.SelectableItem
import app.filters.showonly.ShowOnlyItem
import app.filters.state.FilterKeys
import app.filters.switchmap.CatalogState
import app.filters.switchmap.CatalogStateOwner
import app.filters.switchmap.DevelopmentCatalogState
import app.filters.switchmap.StateIds
import app.filters.ui.FiltersState
import app.calnenia.CalneNiaItem
import app.numericrange2.NumericRange2Item as NumericRangeItem
import p1.c.c.c.FilterItem
import app.ui.res.logThrowable
import app.ui.textinput.addword.AddWordItem
import app.ui.textinput.removeword.RemoveWordItem
import floor.presentation.FloorItem
import published.choice.PublishedChoice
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
 * `filter` is shared with the owner and later states, so every change made here is seen by them;
 * `stateOwner` supplies the sotka-mode flag, the label lookups and `setState`.
 */
class ApartmentSaleDevelopmentMskState(
  override val filter: FiltersState,
  private val stateOwner: CatalogStateOwner,
) : CatalogState {

  /**
   * Runs on every construction, including when `navigate` builds a new instance of this class, so
   * the filter is normalised again each time.
   */
  init {
    filter.itemType = ItemType.SALE
    filter.propertyType = PropertyType.APARTMENT
    // An existing range is kept; only a null one becomes ALL_DAYS.
    filter.publicationTimeRange = filter.publicationTimeRange ?: PublicationTimeRange.ALL_DAYS
    // In sotka mode only SOTKA is replaced, by ALL; any other value, including null, stays as it
    // is. Outside sotka mode the cost area is always ALL.
    if (stateOwner.isSotkaMode) {
      filter.costArea = if (CostArea.SOTKA == filter.costArea) CostArea.ALL else filter.costArea
    } else {
      filter.costArea = CostArea.ALL
    }
    // Removes FREE_PLAN from the list in place, so anyone else holding the same list sees the
    // change; a null list is left null.
    filter.roomsTypes?.remove(RoomsType.FREE_PLAN)
    // Reset parameters that do not apply to this state
    filter.rentType = null
    filter.commercialType = null
    filter.withAnimals = null
    filter.withFacing = null
    // Because `withNoDeposit` and `withFacing` are cleared here, `ShowOnlyItem` in `getParams`
    // gets false for both unless they are set again after construction.
    filter.withNoDeposit = null
    filter.withKids = null
    filter.withFurniture = null
    filter.houseMaterial = null
    filter.developerId = null
    filter.landAreaFrom = null
    filter.landAreaTo = null
    filter.houseAreaFrom = null
    filter.houseAreaTo = null
    filter.plotAreaFrom = null
    filter.plotAreaTo = null
    filter.commercialAreaFrom = null
    filter.commercialAreaTo = null
    filter.completionYearFrom = null
    filter.completionYearTo = null
    filter.completionQuarterTo = null
    filter.completionQuarterFrom = null
    filter.buildingStatus = null
    // Keep only the sort orders this state offers
    filter.order = when (filter.order) {
      // These seven orders are the ones `getSortingOptions` offers; any other order becomes null,
      // and null selects that dialog's first, no-value entry.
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
   * Same as `resume`: it does not show this screen directly but runs `navigate`, which may switch
   * the owner to another state.
   */
  override fun start() = navigate()

  /**
   * Built again on each call from the current filter, so the rows always show its latest values;
   * the list order is the order the rows appear in.
   */
  override fun getParams(): List<FilterItem> = listOf(
    CategoryItem(
      StateIds.itemTypeId,
      ItemType.SALE,
    ),
    PublishedChoice(
      FilterKeys.regionKey,
      R.string.region_title,
      value = filter.region.name,
      R.string.multi_select_no_value,
    ),
    LocationItem(
      StateIds.locationId,
      locationName = stateOwner.areaResolver.getSelectedLocationsText(filter.suggestedAreas),
    ),
    PropertyTypeItem(
      StateIds.propertyTypeId,
      propertyType = PropertyType.APARTMENT,
    ),
    RoomsItem(
      StateIds.roomsId,
      filter.roomsTypes,
      roomsState = RoomsState.ROOMS_WITH_STUDIO
    ),
    ObjectTypeItem(
      StateIds.objectTypeId,
      objectType = filter.objectType ?: ObjectType.ALL,
    ),
    when {
      // The cost row depends on sotka mode: in that mode it is a `CostAreaItem` with a cost-area
      // choice (a null area is shown as ALL); otherwise it is a plain price range with the title
      // that has no square meter.
      stateOwner.isSotkaMode -> CostAreaItem(
        StateIds.costId,
        filter.priceFrom,
        filter.priceTo,
        costArea = filter.costArea ?: CostArea.ALL,
        costAreaType = CostAreaType.ALL_WITH_SQUARE_METER,
      )
      else -> CostItem(
        StateIds.costId,
        filter.priceFrom,
        filter.priceTo,
        R.string.cost_item_title_no_square_meter,
      )
    },
    DividerItem(
      StateIds.dividerId,
    ),
    GenericChoiceItem(
      id = StateIds.publishTimeId,
      R.string.publish_title,
      value = stateOwner.specLookup.labelOf(filter.publicationTimeRange),
      R.string.multi_select_no_value,
    ),
    DividerItem(
      StateIds.dividerId,
    ),
    RangeItem(
      StateIds.rangeId,
      filter.areaFrom,
      filter.areaTo,
      titleRes = R.string.common_square_title,
    ),
    CalneNiaItem(
      StateIds.calneNiaId,
      filter.calneNiaFrom,
      filter.calneNiaTo,
      R.string.kitchen_square_title,
    ),
    NumericRangeItem(
      StateIds.livingSquareId,
      filter.livingSquareFrom,
      filter.livingSquareTo,
      R.string.live_square_title,
    ),
    DividerItem(
      StateIds.dividerId,
    ),
    MaterialChoiceItem(
      id = StateIds.materialId,
      R.string.material_title,
      value = stateOwner.materialLookup.describeApartmentMaterials(filter.apartmentMaterials),
      R.string.multi_select_no_value,
    ),
    FloorItem(
      StateIds.floorId,
      filter.floorFrom,
      filter.floorTo,
      isNotLastFloor = filter.isNotLastFloor ?: false,
    ),
    FloorsInHouseItem(
      StateIds.floorsInHouseId,
      filter.floorsInHouseFrom,
      filter.floorsInHouseTo,
      R.string.floors_in_house_title,
    ),
    DividerItem(
      StateIds.dividerId,
    ),
    MetroDistanceChoiceItem(
      id = StateIds.metroId,
      R.string.metro_distance_title,
      value = stateOwner.metroLookup.getLabel(filter.distanceFromMetro),
      R.string.multi_select_no_value,
    ),
    DividerItem(
      StateIds.dividerId,
    ),
    ShowOnlyItem(
      StateIds.showOnlyId,
      setOf(ShowOnlyElement.WITH_PHOTO),
      filter.withPhotos ?: false,
      filter.withNoDeposit ?: false,
      withFacing = filter.withFacing ?: false,
    ),
    DividerItem(
      StateIds.dividerId,
    ),
    AddWordItem(
      StateIds.addWordId,
      R.string.add_word_title,
      filter.query,
      R.string.add_word_hint,
    ),
    RemoveWordItem(
      StateIds.removeWordId,
      R.string.remove_word_title,
      filter.queryTitle,
      R.string.remove_word_hint,
    ),
    DividerItem(
      StateIds.dividerId,
    ),
    SortingChoice(
      id = StateIds.sortingId,
      R.string.sorting_title,
      value = stateOwner.orderLookup.getOrderTitle(filter.order),
      R.string.multi_select_no_value,
    ),
    ButtonItem(
      StateIds.clearFilterId,
      R.string.clear_filter,
    ),
    SpaceItem(
      StateIds.spaceId,
      72,
    ),
  )

  /**
   * `error` throws IllegalStateException, so a caller must not ask this state for rent options.
   */
  override fun getRentOptions(): List<SelectableItem> =
    error("No rent type for this state")

  /**
   * Offers five property types and marks the one equal to `filter.propertyType`; right after
   * `init` that is APARTMENT. Each call takes new ids from the counter.
   */
  override fun getUnusedOptions(): List<SelectableItem> =
    listOf(
      SelectableItem.PropertyTypeItem(nextId(), R.string.apartment_property_type,
        PropertyType.APARTMENT == filter.propertyType, PropertyType.APARTMENT),
      SelectableItem.PropertyTypeItem(nextId(), R.string.room_property_type,
        PropertyType.ROOM == filter.propertyType, PropertyType.ROOM),
      SelectableItem.PropertyTypeItem(nextId(), R.string.house_property_type,
        PropertyType.HOUSE == filter.propertyType, PropertyType.HOUSE),
      SelectableItem.PropertyTypeItem(nextId(), R.string.plot_property_type,
        PropertyType.PLOT == filter.propertyType, PropertyType.PLOT),
      SelectableItem.PropertyTypeItem(nextId(), R.string.commercial_property_type,
        PropertyType.COMMERCIAL == filter.propertyType, PropertyType.COMMERCIAL),
    )

  /**
   * An option is marked only when the material list contains it; with a null list `== true` leaves
   * all five unmarked.
   */
  override fun getMaterialOptions(): List<SelectableItem> =
    listOf(
      SelectableItem.ApartmentMaterialItem(nextId(),
        R.string.material_brick, filter.apartmentMaterials?.contains(ApartmentMaterial.BRICK) == true,
        ApartmentMaterial.BRICK),
      SelectableItem.ApartmentMaterialItem(nextId(),
        R.string.material_panel, filter.apartmentMaterials?.contains(ApartmentMaterial.PANEL) == true,
        ApartmentMaterial.PANEL),
      SelectableItem.ApartmentMaterialItem(nextId(),
        R.string.material_monolithic, filter.apartmentMaterials?.contains(ApartmentMaterial.MONOLITHIC) == true,
        ApartmentMaterial.MONOLITHIC),
      SelectableItem.ApartmentMaterialItem(nextId(),
        R.string.material_modular, filter.apartmentMaterials?.contains(ApartmentMaterial.MODULAR) == true,
        ApartmentMaterial.MODULAR),
      SelectableItem.ApartmentMaterialItem(nextId(),
        R.string.material_wood, filter.apartmentMaterials?.contains(ApartmentMaterial.WOOD) == true,
        ApartmentMaterial.WOOD),
    )

  /**
   * Re-runs `navigate` so that a filter changed while the screen was away leads to the matching
   * state.
   */
  override fun resume() = navigate()

  /**
   * The first item carries a null order and is marked only when no order is set, which is also the
   * case after `init` drops an order this state does not offer.
   */
  override fun getSortingOptions(): List<SelectableItem> =
    listOf(
      SelectableItem.SortItem(nextId(),
        R.string.selectable_item_no_data, filter.order == null, null),
      SelectableItem.SortItem(nextId(),
        R.string.sorting_newest, Order.NEWEST == filter.order, Order.NEWEST),
      SelectableItem.SortItem(nextId(),
        R.string.sorting_price_high, Order.PRICE_LOW == filter.order, Order.PRICE_LOW),
      SelectableItem.SortItem(nextId(),
        R.string.sorting_price_low, Order.PRICE_HIGH == filter.order, Order.PRICE_HIGH),
      SelectableItem.SortItem(nextId(),
        R.string.price_per_square_meter_high,
        Order.PRICE_PER_SQUARE_METER_LOW == filter.order, Order.PRICE_PER_SQUARE_METER_LOW),
      SelectableItem.SortItem(nextId(),
        R.string.price_per_square_meter_low,
        Order.PRICE_PER_SQUARE_METER_HIGH == filter.order, Order.PRICE_PER_SQUARE_METER_HIGH),
      SelectableItem.SortItem(nextId(),
        R.string.floor_area_high, Order.FLOOR_AREA_LOW == filter.order, Order.FLOOR_AREA_LOW),
      SelectableItem.SortItem(nextId(),
        R.string.floor_area_low, Order.FLOOR_AREA_HIGH == filter.order, Order.FLOOR_AREA_HIGH),
    )

  // Switches the owner to the state matching the current filter
  private fun navigate() {
    // With no item type the method returns and the owner keeps its current state.
    when (filter.itemType ?: return) {
      // Any rent filter goes to the long-rent apartment state, whatever its property type.
      ItemType.RENT -> {
        stateOwner.setState(ApartmentRentLongState(filter, stateOwner))
      }
      ItemType.SALE -> {
        // A null or other property type is only logged as "Incorrect state"; no state is set.
        when (filter.propertyType) {
          PropertyType.ROOM -> stateOwner.setState(RoomSaleState(filter, stateOwner))
          PropertyType.HOUSE -> stateOwner.setState(HouseSaleState(filter, stateOwner))
          PropertyType.COMMERCIAL -> stateOwner.setState(CommercialSaleState(filter, stateOwner))
          PropertyType.PLOT -> stateOwner.setState(PlotSaleState(filter, stateOwner))
          PropertyType.APARTMENT -> {
            // A null object type returns without change, and object types not listed below do
            // nothing.
            when (filter.objectType ?: return) {
              ObjectType.DEVELOPMENT -> {
                // When the filter still matches this screen, a new instance of this class is
                // created, so `init` runs again on the same filter.
                if (filter.region.isMoscow()) {
                  stateOwner.setState(ApartmentSaleDevelopmentMskState(
                    filter = filter,
                    stateOwner = stateOwner,
                  ))
                } else {
                  stateOwner.setState(ApartmentSaleDevelopmentNotMskState(
                    filter = filter,
                    stateOwner,
                  ))
                }
              }
              // SECONDARY and ALL both lead to the same all-apartments state, split only by
              // `isMoscow()`.
              ObjectType.SECONDARY,
              ObjectType.ALL -> {
                if (filter.region.isMoscow()) {
                  stateOwner.setState(ApartmentSaleAllMskState(
                    filter = filter,
                    stateOwner = stateOwner,
                  ))
                } else {
                  stateOwner.setState(ApartmentSaleAllNotMskState(
                    filter = filter,
                    stateOwner = stateOwner,
                  ))
                }
              }
              else -> {}
            }
          }
          else -> logThrowable("Incorrect state")
        }
      }
      // A development item type goes to the development catalogue, whatever the property type.
      ItemType.DEVELOPMENT -> {
        stateOwner.setState(DevelopmentCatalogState(
          filter = filter,
          stateOwner = stateOwner,
        ))
      }
      else -> {}
    }
  }

  /**
   * Belongs to this instance and is never reset, so ids are unique across all option lists it
   * builds. For example, calling `getUnusedOptions` gives 0 to 4, and a later `getMaterialOptions`
   * gives 5 to 9.
   */
  private var idCounter = 0L
  /**
   * Post-increment returns the current value and then advances the counter, so the first id is 0.
   */
  private fun nextId() = idCounter++

  override fun toString(): String =
    "ApartmentSaleDevelopmentMskState"
}
