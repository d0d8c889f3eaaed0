/*
 * Implements the catalog state for the DEVELOPMENT item type. Constructing it rewrites the passed
 * FiltersState in place: it forces itemType to DEVELOPMENT, nulls fields this state has no row
 * for, normalises costArea and drops sort orders it does not offer. getParams turns that filter
 * into an ordered list of FilterItem rows, using label lookups from the CatalogStateOwner.
 * getMaterialOptions and getSortingOptions build selectable options whose selected flag mirrors
 * the filter. start and resume both go through transition, which reads filter.itemType and hands
 * the owner a freshly built state, so each call replaces this instance.
 */
package app.filters.switchmap

import p1.c.c.c.FilterItem
import app.R
import app.choice.developmentpropertytype.DevelopmentPropertyTypeItem
import app.choice.material.MaterialChoiceItem
import app.choice.metro.MetroDistanceChoiceItem
import published.choice.PublishedChoice
import sorting.choice.SortingChoice
import app.choice.stage.ProjectStageChoiceItem
import app.data.repo.SpaceItem
import app.data.store.DividerItem
import app.factories.ConstructionStageChoices
import app.factories.DevelopmentPropertyChoices
import app.factories.MaterialLabelMapper
import app.factories.MetroDistanceChoices
import app.factories.SortOptionsProvider
import app.filter.itemtype.CategoryItem
import app.filter.state.rent.ApartmentRentLongState
import app.filter.state.ApartmentSaleAllMskState
import app.filter.state.ApartmentSaleAllNotMskState
import app.filters.button.ButtonItem
import i.a.d.e.location.LocationItem
import i.a.d.e.h.cost.CostItem
import app.filters.di.costarea.CostAreaItem
import app.leasetime.LeaseTimeItem
import i.a.d.e.numericrange.rangedelegate.RangeItem
import app.filters.rooms.RoomsItem
import app.selection.dialog.SelectableItem
import app.selection.dialog.SelectableItem.ConstructionMaterialItem
import app.selection.dialog.SelectableItem.SortItem
import app.filters.showonly.ShowOnlyItem
import app.filters.state.FilterKeys
import app.filters.switchmap.FilterItemIds.ADD_WORD_ID
import app.filters.switchmap.FilterItemIds.BUTTON_ID
import app.filters.switchmap.FilterItemIds.CATEGORY_ID
import app.filters.switchmap.FilterItemIds.COST_ID
import app.filters.switchmap.FilterItemIds.DEVELOPMENT_PROPERTY_TYPE_ID
import app.filters.switchmap.FilterItemIds.DIVIDER_ID
import app.filters.switchmap.FilterItemIds.LEASE_TIME_ID
import app.filters.switchmap.FilterItemIds.LOCATION_ID
import app.filters.switchmap.FilterItemIds.MATERIAL_ID
import app.filters.switchmap.FilterItemIds.METRO_DISTANCE_ID
import app.filters.switchmap.FilterItemIds.NUMERIC_RANGE_ID
import app.filters.switchmap.FilterItemIds.PROJECT_STAGE_ID
import app.filters.switchmap.FilterItemIds.REMOVE_WORD_ID
import app.filters.switchmap.FilterItemIds.ROOMS_ID
import app.filters.switchmap.FilterItemIds.SHOW_ONLY_ID
import app.filters.switchmap.FilterItemIds.SORTING_ID
import app.filters.switchmap.FilterItemIds.SPACING_ID
import app.filters.ui.FiltersState
import app.item.views.LocationTextProviderImpl
import app.ui.textinput.addword.AddWordItem
import app.ui.textinput.removeword.RemoveWordItem
import ru.talvotro.api.entity.item.ConstructionMaterial
import ru.talvotro.api.entity.item.Order
import ru.talvotro.filters.adapter.item_type.ItemType
import ru.talvotro.filters.adapter.numeric_range.cost_area.CostArea
import ru.talvotro.filters.adapter.numeric_range.cost_area.CostAreaType
import ru.talvotro.filters.adapter.rooms_type.RoomsState
import ru.talvotro.filters.adapter.show_only.ShowOnlyElement
import common.ui.utils.CollectionUtils

/**
 * filter is written only in init; the later getters just read it. Changes made to the same
 * FiltersState elsewhere therefore show up on the next getParams or option call.
 */
class DevelopmentCatalogState(
    override var filter: FiltersState,
    private val stateOwner: CatalogStateOwner
) : CatalogState {
    /**
     * Source of option ids. It starts at 0 for each instance and is never reset, so ids stay
     * unique within one instance across calls. Example: a first getMaterialOptions call takes ids
     * 0 to 7, and a following getSortingOptions call takes 8 to 14.
     */
    private var idCounter: Long = 0
    /**
     * Only delegates to transition. Because init set itemType to DEVELOPMENT, the owner receives
     * another DevelopmentCatalogState unless filter.itemType was changed in between.
     */
    override fun start() {
        transition()
    }

    /**
     * Builds a new list on every call and reads filter at call time; the list order is fixed by
     * this expression. Six entries cast owner lookups to concrete classes
     * (LocationTextProviderImpl, ConstructionStageChoices, DevelopmentPropertyChoices,
     * MaterialLabelMapper, MetroDistanceChoices, SortOptionsProvider), so an owner that supplies
     * another implementation makes this call throw ClassCastException. All seven dividers share
     * DIVIDER_ID. The nullable flags withPhotos, withNoDeposit and withFacing are passed as false
     * when null; init leaves withNoDeposit null.
     */
    override fun getParams(): List<FilterItem> = CollectionUtils.toList<FilterItem>(
            CategoryItem(
                CATEGORY_ID,
                ItemType.DEVELOPMENT
            ),
            PublishedChoice(
                FilterKeys.regionKey,
                R.string.region_title,
                filter.region.name,
                R.string.multi_select_no_value
            ),
            LocationItem(
                LOCATION_ID,
                (stateOwner.areaResolver as LocationTextProviderImpl?)!!.getSelectedLocationsText(
                    filter.suggestedAreas
                )
            ),
            RoomsItem(ROOMS_ID, filter.roomsTypes, RoomsState.ALL),
            if (stateOwner.isSotkaMode) {
                // Used when isSotkaMode is set: the cost row also carries a cost-area choice, and
                // a null costArea is passed as CostArea.ALL. init has already turned SOTKA into
                // ALL, so SOTKA reaches this row only if filter is changed afterwards.
                CostAreaItem(
                    COST_ID,
                    filter.priceFrom,
                    filter.priceTo,
                    filter.costArea.takeIf({ it != null }) ?: CostArea.ALL,
                    CostAreaType.ALL_WITH_SQUARE_METER
                )
            } else {
                // Without isSotkaMode the row carries only the price bounds. costArea was forced
                // to ALL in init and is not passed here.
                CostItem(
                    COST_ID,
                    filter.priceFrom,
                    filter.priceTo,
                    R.string.cost_item_title_no_square_meter
                )
            },
            DividerItem(DIVIDER_ID),
            ProjectStageChoiceItem(
                PROJECT_STAGE_ID,
                R.string.project_stage_title,
                (stateOwner.leaseLookup as ConstructionStageChoices).getLabel(filter.constructionStage),
                R.string.multi_select_no_value
            ),
            DevelopmentPropertyTypeItem(
                DEVELOPMENT_PROPERTY_TYPE_ID,
                R.string.development_property_type_title,
                (stateOwner.itemLookup as DevelopmentPropertyChoices).getLabel(filter.newBuildingPropertyType),
                R.string.multi_select_no_value
            ),
            LeaseTimeItem(
                LEASE_TIME_ID,
                filter.leaseTimeFrom,
                filter.leaseTimeTo,
                R.string.lease_time_title
            ),
            DividerItem(DIVIDER_ID),
            RangeItem(
                NUMERIC_RANGE_ID,
                filter.areaFrom,
                filter.areaTo,
                R.string.common_square_title
            ),
            DividerItem(DIVIDER_ID),
            MaterialChoiceItem(
                MATERIAL_ID,
                R.string.material_title,
                (stateOwner.materialLookup as MaterialLabelMapper).describeConstructionMaterials(filter.constructionMaterials),
                R.string.multi_select_no_value
            ),
            DividerItem(DIVIDER_ID),
            MetroDistanceChoiceItem(
                METRO_DISTANCE_ID,
                R.string.metro_distance_title,
                (stateOwner.metroLookup as MetroDistanceChoices).getLabel(filter.distanceFromMetro),
                R.string.multi_select_no_value
            ),
            DividerItem(DIVIDER_ID),
            ShowOnlyItem(
                SHOW_ONLY_ID,
                CollectionUtils.toSet(ShowOnlyElement.WITH_PHOTO, ShowOnlyElement.WITH_FACING),
                filter.withPhotos ?: false,
                filter.withNoDeposit ?: false,
                filter.withFacing ?: false
            ),
            DividerItem(DIVIDER_ID),
            AddWordItem(
                ADD_WORD_ID,
                R.string.add_word_title,
                filter.query,
                R.string.add_word_hint
            ),
            RemoveWordItem(
                REMOVE_WORD_ID,
                R.string.remove_word_title,
                filter.queryTitle,
                R.string.remove_word_hint
            ),
            DividerItem(DIVIDER_ID),
            SortingChoice(
                SORTING_ID,
                R.string.sorting_title,
                (stateOwner.orderLookup as SortOptionsProvider).getOrderTitle(filter.order),
                R.string.multi_select_no_value
            ),
            ButtonItem(BUTTON_ID, R.string.clear_filter),
            SpaceItem(SPACING_ID, 72)
        )

    /**
     * Always throws IllegalStateException; this state offers no rent types, so callers must not
     * ask it for them.
     */
    override fun getRentOptions(): List<SelectableItem> {
            throw java.lang.IllegalStateException("No rent type for this state")
        }

    /**
     * Always throws IllegalStateException; this state has no list for this call.
     */
    override fun getUnusedOptions(): List<SelectableItem> {
            throw java.lang.IllegalStateException("Illegal state")
        }

    /**
     * Builds one entry per offered ConstructionMaterial, in a fixed order of eight. Each entry is
     * selected when filter.constructionMaterials is non-null and contains that material, so a null
     * set gives all eight unselected. Every call draws eight fresh ids from nextId.
     */
    override fun getMaterialOptions(): List<SelectableItem> = CollectionUtils.toList<SelectableItem>(
            ConstructionMaterialItem(
                nextId(),
                R.string.material_brick,
                filter.constructionMaterials !== null && filter.constructionMaterials!!.contains(
                    ConstructionMaterial.BRICK
                ),
                ConstructionMaterial.BRICK
            ),
            ConstructionMaterialItem(
                nextId(),
                R.string.material_panel,
                filter.constructionMaterials !== null && filter.constructionMaterials!!.contains(
                    ConstructionMaterial.PANEL
                ),
                ConstructionMaterial.PANEL
            ),
            ConstructionMaterialItem(
                nextId(),
                R.string.material_monolithic,
                filter.constructionMaterials !== null && filter.constructionMaterials!!.contains(
                    ConstructionMaterial.MONOLITHIC
                ),
                ConstructionMaterial.MONOLITHIC
            ),
            ConstructionMaterialItem(
                nextId(),
                R.string.material_blocks,
                filter.constructionMaterials !== null && filter.constructionMaterials!!.contains(
                    ConstructionMaterial.BLOCKS
                ),
                ConstructionMaterial.BLOCKS
            ),
            ConstructionMaterialItem(
                nextId(),
                R.string.material_wood,
                filter.constructionMaterials !== null && filter.constructionMaterials!!.contains(
                    ConstructionMaterial.NOT_DATA
                ),
                ConstructionMaterial.NOT_DATA
            ),
            ConstructionMaterialItem(
                nextId(),
                R.string.material_framed_brick,
                filter.constructionMaterials !== null && filter.constructionMaterials!!.contains(
                    ConstructionMaterial.FRAMED_BRICK
                ),
                ConstructionMaterial.FRAMED_BRICK
            ),
            ConstructionMaterialItem(
                nextId(),
                R.string.material_monolithic_brick,
                filter.constructionMaterials !== null && filter.constructionMaterials!!.contains(
                    ConstructionMaterial.MONOLITHIC_BRICK
                ),
                ConstructionMaterial.MONOLITHIC_BRICK
            ),
            ConstructionMaterialItem(
                nextId(),
                R.string.material_monolithic_panel,
                filter.constructionMaterials !== null && filter.constructionMaterials!!.contains(
                    ConstructionMaterial.MONOLITHIC_PANEL
                ),
                ConstructionMaterial.MONOLITHIC_PANEL
            )
        )

    /**
     * Works the same as start: it re-runs transition for whatever filter.itemType holds now.
     * Example: if itemType was set to RENT since construction, the owner receives an
     * ApartmentRentLongState.
     */
    override fun resume() {
        transition()
    }

    /**
     * The first entry carries a null order and is selected when no order is set; each other entry
     * is selected when filter.order equals its Order value. init cleared every order outside these
     * six, so exactly one entry is selected unless filter.order is changed later. Each call draws
     * seven fresh ids.
     */
    override fun getSortingOptions(): List<SelectableItem> = CollectionUtils.toList<SelectableItem>(
            SortItem(
                nextId(),
                R.string.selectable_item_no_data,
                filter.order == null,
                null
            ),
            SortItem(
                nextId(),
                R.string.sorting_newest,
                filter.order == Order.NEWEST,
                Order.NEWEST
            ),
            SortItem(
                nextId(),
                R.string.sorting_price_high,
                filter.order == Order.PRICE_LOW,
                Order.PRICE_LOW
            ),
            SortItem(
                nextId(),
                R.string.sorting_price_low,
                filter.order == Order.PRICE_HIGH,
                Order.PRICE_HIGH
            ),
            SortItem(
                nextId(),
                R.string.price_per_square_meter_high,
                filter.order == Order.PRICE_PER_SQUARE_METER_LOW,
                Order.PRICE_PER_SQUARE_METER_LOW
            ),
            SortItem(
                nextId(),
                R.string.price_per_square_meter_low,
                filter.order == Order.PRICE_PER_SQUARE_METER_HIGH,
                Order.PRICE_PER_SQUARE_METER_HIGH
            ),
            SortItem(
                nextId(),
                R.string.project_completion_date,
                filter.order == Order.PROJECTED_COMPLETION_DATE,
                Order.PROJECTED_COMPLETION_DATE
            )
        )

    override fun toString(): String {
        return "DevelopmentCatalogState"
    }

    /**
     * Picks the next state from filter.itemType and hands it to the owner. The new state gets the
     * same filter and owner. Any other itemType, null included, reaches the empty branch and
     * leaves the owner untouched.
     */
    private fun transition() {
        when (filter.itemType) {
            // A new instance is built even when the type is unchanged. Its init re-applies all the
            // resets, and its idCounter starts again at 0.
            ItemType.DEVELOPMENT -> stateOwner.setState(DevelopmentCatalogState(filter, stateOwner))
            ItemType.RENT -> stateOwner.setState(ApartmentRentLongState(filter, stateOwner))
            // Only the all-apartments sale states are chosen here, split by
            // CollectionUtils.isMoscowRegion(filter.region). propertyType and objectType are not
            // consulted, unlike InitialCatalogState.createState.
            ItemType.SALE -> stateOwner.setState(
                if (CollectionUtils.isMoscowRegion(filter.region))
                    ApartmentSaleAllMskState(filter, stateOwner)
                else
                    ApartmentSaleAllNotMskState(filter, stateOwner)
            )
            else -> {
            }
        }
    }

    /**
     * Post-increment: returns the current counter and then advances it, so the first id handed out
     * is 0.
     */
    private fun nextId(): Long {
        return idCounter++
    }

    /**
     * Runs on every construction, after idCounter is set and before any method is called. Setting
     * itemType first means transition, called right after construction, picks DEVELOPMENT again.
     */
    init {
        filter.itemType = ItemType.DEVELOPMENT
        // Nulls fields that getParams has no row for; this class keeps no copy of their earlier
        // values. The fields left alone are the ones getParams reads: region, suggestedAreas,
        // roomsTypes, the price, lease-time and area bounds, constructionStage,
        // newBuildingPropertyType, constructionMaterials, distanceFromMetro, withPhotos,
        // withFacing, query, queryTitle and order.
        filter.propertyType = null
        filter.rentalRate = null
        filter.objectType = null
        filter.apartmentMaterials = null
        filter.houseMaterials = null
        filter.withNoDeposit = null
        filter.leaseTimeType = null
        filter.minFloor = null
        filter.maxFloor = null
        filter.elevator = null
        filter.parking = null
        filter.balcony = null
        // With isSotkaMode, only SOTKA is reset to ALL, and any other value, null included, is
        // kept. Without it, costArea becomes ALL whatever it held. Example: SOTKA gives ALL in
        // both modes, while null stays null only in isSotkaMode.
        if (stateOwner.isSotkaMode) {
            if (CostArea.SOTKA == filter.costArea) {
                filter.costArea = CostArea.ALL
            }
        } else {
            filter.costArea = CostArea.ALL
        }
        filter.apartmentDescriptions = null
        filter.developmentDescriptions = null
        filter.saleDescriptions = null
        filter.itemsSoldBy = null
        filter.commercialDescriptions = null
        filter.houseDescriptions = null
        filter.plotDescriptions = null
        filter.rentDescriptions = null
        filter.ownerType = null
        filter.constructionYear = null
        filter.ceilingHeight = null
        filter.roomsCount = null
        filter.minArea = null
        filter.floorsOnSite = null
        filter.sellerType = null
        filter.demolitionHouse = null
        filter.publicationTimeRange = null
        // Keeps filter.order only when it is one of the six orders getSortingOptions lists. Any
        // other value becomes null, which selects the no-value sort entry, and a null order stays
        // null.
        filter.order =
            if ((filter.order == Order.NEWEST || filter.order == Order.PRICE_LOW) || filter.order == Order.PRICE_HIGH || filter.order == Order.PRICE_PER_SQUARE_METER_HIGH || filter.order == Order.PRICE_PER_SQUARE_METER_LOW || filter.order == Order.PROJECTED_COMPLETION_DATE) filter.order else null
    }
}
