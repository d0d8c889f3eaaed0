/*
 * Maps the filters screen state to the API's SearchItemsFilter and back, handing enum and list
 * conversions to seven injected mappers. toSearchItemsFilter copies most fields across, inverts
 * the no-deposit and no-commission flags, widens prices to Double and merges some pairs of state
 * fields through the mappers. toFilterState reverses this, narrows prices to Int and supplies
 * defaults when there is no filter. The two directions are not exact inverses: locations, rental
 * rate, prices and commission percentage are each transformed differently on the way out and back,
 * so a round trip can change them.
 */
package app.filters.ui

import app.filters.factory.DemolitionHouseMapper
import app.filters.factory.ItemTypeMapper
import app.filters.factory.PropertyTypeMapper
import app.filters.factory.RentalRateMapper
import app.filters.factory.RentalRateMapperImpl
import app.filters.factory.RoomsMapper
import app.filters.factory.SaleTypeMapper
import app.filters.factory.SuggestedAreaHelper
import ru.talvotro.api.entity.item.Order
import ru.talvotro.api.entity.item.PropertyType
import ru.talvotro.api.entity.item.RentalRate
import ru.talvotro.api.entity.item.SearchItemsFilter
import ru.talvotro.filters.adapter.item_type.ItemType
import ru.talvotro.filters.adapter.object_type.ObjectType
import javax.inject.Inject

/**
 * toFilterState reads features from rentTypeConverter through a cast, so the injected
 * RentalRateMapper must be a RentalRateMapperImpl or that cast throws ClassCastException; the
 * other mappers are used only through their interfaces.
 */
class SearchFilterConverter @Inject constructor(
    private val developmentPropertyTypeConverter: PropertyTypeMapper,
    private val roomsTypeConverter: RoomsMapper,
    private val suggestedAreaConverter: SuggestedAreaHelper,
    private val itemTypeConverter: ItemTypeMapper,
    private val apartmentSaleType: SaleTypeMapper,
    private val renovationConverter: DemolitionHouseMapper,
    private val rentTypeConverter: RentalRateMapper
) : SearchFilterMapper {

    override fun toSearchItemsFilter(state: FiltersState?): SearchItemsFilter {
        // A null state yields a SearchItemsFilter built only from its constructor defaults; none
        // of the mappers are called.
        if (state == null) {
            return SearchItemsFilter()
        }
        val itemType = itemTypeConverter.toApiItemType(state.itemType)
        // noDeposit and noCommission are inverted and a null flag stays null rather than becoming
        // false; noCommission = true gives hasCommission = false and also clears
        // maxCommissionPercentage, while false or null keeps the stored percentage. Prices widen
        // from Int to Double, e.g. 5000000 becomes 5000000.0. The API rentalRate depends on both
        // rentalRate and costArea, and locations on both locationList and area, so each of these
        // outgoing fields combines two state fields.
        return SearchItemsFilter(
            itemType = itemType,
            buildYearFrom = state.buildingYearFrom,
            buildYearTo = state.buildingYearTo,
            constructionMaterials = state.constructionMaterials,
            apartmentMaterials = state.apartmentMaterials,
            houseMaterial = state.houseMaterials,
            hasPhotos = state.hasPhotos,
            hasDeposit = state.noDeposit?.not(),
            hasDevelopmentFinishing = state.hasDevelopmentFinishing,
            priceFrom = state.priceFrom?.toDouble(),
            priceTo = state.priceTo?.toDouble(),
            projectCompletionDateYearFrom = state.projectCompletionDateYearFrom,
            projectCompletionDateYearTo = state.projectCompletionDateYearTo,
            constructionStage = state.constructionStage,
            propertyType = state.propertyType,
            rentalRate = rentTypeConverter.resolveRentalRate(state.rentalRate, state.costArea),
            rooms = roomsTypeConverter.toRooms(state.roomsTypes),
            searchText = state.query,
            excludeSearchText = state.excludeSearchText,
            developmentPropertyType = developmentPropertyTypeConverter.toDevelopmentPropertyTypes(state.newBuildingPropertyType),
            kitchenSizeFrom = state.kitchenSizeFrom,
            kitchenSizeTo = state.kitchenSizeTo,
            livingSizeFrom = state.livingSizeFrom,
            livingSizeTo = state.livingSizeTo,
            floorFrom = state.floorFrom,
            floorTo = state.floorTo,
            notLastFloor = state.notLastFloor,
            numberOfFloorsFrom = state.numberOfFloorsFrom,
            numberOfFloorsTo = state.numberOfFloorsTo,
            itemSoldByType = state.itemsSoldBy,
            commercialDescriptions = state.commercialDescriptions,
            houseDescription = state.houseDescriptions,
            plotDescription = state.plotDescriptions,
            plotAreaFrom = state.plotAreaFrom,
            plotAreaTo = state.plotAreaTo,
            renovationProgramType = renovationConverter.toRenovationProgramType(state.demolitionHouse),
            geographicPolygon = state.geographicPolygon,
            floorAreaFrom = state.areaFrom,
            floorAreaTo = state.areaTo,
            publicationTimeRange = state.publicationTimeRange,
            distanceToCityFrom = state.distanceToCityFrom,
            distanceToCityTo = state.distanceToCityTo,
            locations = suggestedAreaConverter.appendRegion(state.locationList, state.area),
            distanceFromMetro = state.distanceFromMetro,
            hasCommission = state.noCommission?.let(Boolean::not),
            maxCommissionPercentage = if (state.noCommission == true) null else state.maxCommissionPercentage,
            apartmentSaleType = apartmentSaleType.toSaleType(state.objectType)
        )
    }

    /**
     * Rebuilds the screen state from a stored API filter, attaching the given order unchanged.
     */
    override fun toFilterState(
        filter: SearchItemsFilter?,
        order: Order?
    ): FiltersState {
        // With no filter, only item type SALE, property type APARTMENT and the region
        // findDefaultArea picks for null locations are set; every other field keeps its
        // FiltersState default, and the order argument is not used on this path.
        if (filter == null) {
            return FiltersState(
                itemType = ItemType.SALE, // default value
                propertyType = PropertyType.APARTMENT,
                region = suggestedAreaConverter.findDefaultArea(null)
            )
        }
        val itemType = itemTypeConverter.toAdapterItemType(filter.itemType)
        val propertyType = filter.propertyType
        val rentKey = filter.rentalRate
        // Prices narrow with Double.toInt, which truncates toward zero and saturates, e.g. 1234.99
        // becomes 1234 and 3.0E9 becomes 2147483647. suggestedAreas and region both derive from
        // filter.locations, while costArea comes from the same rentalRate value the rentalRate
        // field switches on. hasDeposit and hasCommission are inverted back, keeping null as null,
        // and maxCommissionPercentage is copied as stored.
        return FiltersState(
            itemType = itemType,
            suggestedAreas = suggestedAreaConverter.excludeCapitals(filter.locations),
            propertyType = propertyType,
            roomsTypes = roomsTypeConverter.toRoomsType(filter.rooms),
            priceFrom = filter.priceFrom?.toInt(),
            priceTo = filter.priceTo?.toInt(),
            // the daily rate is only kept in sotka mode
            rentalRate = (rentTypeConverter as RentalRateMapperImpl).takeIf { it.features.isSotkaMode() }?.run {
                // takeIf yields null unless features report sotka mode, so this when runs only in
                // that mode; any rate other than the three listed gives null, which then falls to
                // the elvis branch.
                when (rentKey) {
                    RentalRate.MONTH,
                    RentalRate.DAY,
                    RentalRate.SQUARE_METER_PER_YEAR -> rentKey
                    else -> null
                }
            } ?: when (rentKey) {
                // Reached outside sotka mode or when the branch above gives null: only MONTH and
                // SQUARE_METER_PER_YEAR pass, and any other rate or a null rentKey ends as null.
                RentalRate.MONTH,
                RentalRate.SQUARE_METER_PER_YEAR -> rentKey
                else -> null
            },
            costArea = rentTypeConverter.toCostArea(rate = filter.rentalRate),
            region = suggestedAreaConverter.findDefaultArea(filter.locations),
            objectType = apartmentSaleType.toObjectType(filter.apartmentSaleType) ?: ObjectType.ALL,
            query = filter.searchText,
            excludeSearchText = filter.excludeSearchText,
            areaFrom = filter.floorAreaFrom,
            areaTo = filter.floorAreaTo,
            distanceFromMetro = filter.distanceFromMetro,
            constructionMaterials = filter.constructionMaterials,
            apartmentMaterials = filter.apartmentMaterials,
            houseMaterials = filter.houseMaterial,
            hasPhotos = filter.hasPhotos,
            noDeposit = filter.hasDeposit?.not(),
            hasDevelopmentFinishing = filter.hasDevelopmentFinishing,
            constructionStage = filter.constructionStage,
            newBuildingPropertyType = developmentPropertyTypeConverter
                .toNewBuildingPropertyType(filter.developmentPropertyType),
            order = order,
            kitchenSizeFrom = filter.kitchenSizeFrom,
            kitchenSizeTo = filter.kitchenSizeTo,
            livingSizeFrom = filter.livingSizeFrom,
            livingSizeTo = filter.livingSizeTo,
            floorFrom = filter.floorFrom,
            floorTo = filter.floorTo,
            notLastFloor = filter.notLastFloor,
            numberOfFloorsFrom = filter.numberOfFloorsFrom,
            numberOfFloorsTo = filter.numberOfFloorsTo,
            itemsSoldBy = filter.itemSoldByType,
            plotAreaFrom = filter.plotAreaFrom,
            plotAreaTo = filter.plotAreaTo,
            buildingYearFrom = filter.buildYearFrom,
            buildingYearTo = filter.buildYearTo,
            projectCompletionDateYearFrom = filter.projectCompletionDateYearFrom,
            projectCompletionDateYearTo = filter.projectCompletionDateYearTo,
            distanceToCityFrom = filter.distanceToCityFrom,
            distanceToCityTo = filter.distanceToCityTo,
            noCommission = filter.hasCommission?.not(),
            maxCommissionPercentage = filter.maxCommissionPercentage,
            commercialDescriptions = filter.commercialDescriptions,
            houseDescriptions = filter.houseDescription,
            plotDescriptions = filter.plotDescription,
            demolitionHouse = renovationConverter.toDemolitionHouse(filter.renovationProgramType),
            publicationTimeRange = filter.publicationTimeRange,
            geographicPolygon = filter.geographicPolygon
        )
    }
}
