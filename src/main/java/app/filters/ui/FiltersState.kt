package app.filters.ui

import ru.talvotro.api.entity.item.ApartmentMaterial
import ru.talvotro.api.entity.item.CommercialDescription
import ru.talvotro.api.entity.item.ConstructionMaterial
import ru.talvotro.api.entity.item.ConstructionStage
import ru.talvotro.api.entity.item.DistanceFromMetro
import ru.talvotro.api.entity.item.HouseDescription
import ru.talvotro.api.entity.item.HouseMaterial
import ru.talvotro.api.entity.item.ItemSoldByType
import ru.talvotro.api.entity.item.Order
import ru.talvotro.api.entity.item.PlotDescription
import ru.talvotro.api.entity.item.PropertyType
import ru.talvotro.api.entity.item.PublicationTimeRange
import ru.talvotro.api.entity.item.RentalRate
import ru.talvotro.api.entity.location.FilterArea
import ru.talvotro.api.entity.location.Location
import ru.talvotro.api.entity.location.SuggestedArea
import ru.talvotro.filters.adapter.choice_item.demolition_house.DemolitionHouse
import ru.talvotro.filters.adapter.item_type.ItemType
import ru.talvotro.filters.adapter.numeric_range.cost_area.CostArea
import ru.talvotro.filters.adapter.object_type.ObjectType
import ru.talvotro.filters.adapter.rooms_type.RoomsType
import ru.talvotro.filters.all_filters.NewBuildingPropertyType

/**
 * Mutable holder of every filter value. Only region is required. Every other field defaults to
 * null, meaning unset, except roomsTypes, which starts as an empty set. Paired From/To fields form
 * ranges whose ends are optional independently, so a null end means no bound on that side.
 * Nullable Booleans such as hasPhotos have three states, where null differs from false. Each
 * instance gets its own fresh HashSet, so states never share roomsTypes.
 */
class FiltersState(

    var itemType: ItemType? = null,
    var suggestedAreas: List<SuggestedArea>? = null,
    var propertyType: PropertyType? = null,
    var roomsTypes: MutableSet<RoomsType>? = HashSet(),
    var priceFrom: Int? = null,
    var priceTo: Int? = null,
    var rentalRate: RentalRate? = null,
    var houseDescriptions: List<HouseDescription>? = null,
    var plotDescriptions: List<PlotDescription>? = null,
    var commercialDescriptions: List<CommercialDescription>? = null,
    var costArea: CostArea? = null,
    var region: FilterArea,
    var objectType: ObjectType? = null,
    var query: String? = null,
    var excludeSearchText: String? = null,
    var areaFrom: Int? = null,
    var areaTo: Int? = null,
    var distanceFromMetro: DistanceFromMetro? = null,
    var constructionMaterials: List<ConstructionMaterial>? = null,
    var apartmentMaterials: List<ApartmentMaterial>? = null,
    var houseMaterials: List<HouseMaterial>? = null,
    var hasDevelopmentFinishing: Boolean? = null,
    var hasPhotos: Boolean? = null,
    var noDeposit: Boolean? = null,
    var constructionStage: ConstructionStage? = null,
    var newBuildingPropertyType: NewBuildingPropertyType? = null,
    var order: Order? = null,
    var quaveRelFrom: Int? = null,
    var quaveRelTo: Int? = null,
    var kitchenSizeFrom: Int? = null,
    var kitchenSizeTo: Int? = null,
    var projectCompletionDateYearFrom: Int? = null,
    var projectCompletionDateYearTo: Int? = null,
    var notLastFloor: Boolean? = null,
    var buildingYearFrom: Int? = null,
    var buildingYearTo: Int? = null,
    var itemsSoldBy: List<ItemSoldByType>? = null,
    var distanceToCityFrom: Int? = null,
    var distanceToCityTo: Int? = null,
    var costFrom: Int? = null,
    var costTo: Int? = null,
    var floorFrom: Int? = null,
    var floorTo: Int? = null,
    var rangeFrom: Int? = null,
    var rangeTo: Int? = null,
    var isSotkaMode: Boolean? = null,
    var costAreaScale: Int? = null,
    var demolitionHouse: DemolitionHouse? = null,
    var publicationTimeRange: PublicationTimeRange? = null,
    var noCommission : Boolean? = null,
    var livingSizeFrom: Int? = null,
    var livingSizeTo: Int? = null,
    var numberOfFloorsFrom: Int? = null,
    var numberOfFloorsTo: Int? = null,
    var plotAreaFrom: Int? = null,
    var plotAreaTo: Int? = null,
    var maxCommissionPercentage: Int? = null,
    var geographicPolygon: List<Location>? = null
) {
    // The same values under the names the states, rows and view model read and write.
    var area: FilterArea by ::region
    var locationList: List<SuggestedArea>? by ::suggestedAreas
    var queryTitle: String? by ::excludeSearchText
    var searchText: String? by ::query
    var floorAreaFrom: Int? by ::areaFrom
    var floorAreaTo: Int? by ::areaTo
    var totalAreaFrom: Int? by ::areaFrom
    var totalAreaTo: Int? by ::areaTo
    var withPhotos: Boolean? by ::hasPhotos
    var withNoDeposit: Boolean? by ::noDeposit
    var withFacing: Boolean? by ::hasDevelopmentFinishing
    var withoutCommission: Boolean? by ::noCommission
    var commission: Int? by ::maxCommissionPercentage
    @set:JvmName("setIsNotLastFloor") var isNotLastFloor: Boolean? by ::notLastFloor
    var calneNiaFrom: Int? by ::kitchenSizeFrom
    var calneNiaTo: Int? by ::kitchenSizeTo
    var kitchenAreaFrom: Int? by ::kitchenSizeFrom
    var kitchenAreaTo: Int? by ::kitchenSizeTo
    var livingSquareFrom: Int? by ::livingSizeFrom
    var livingSquareTo: Int? by ::livingSizeTo
    var liveSquareFrom: Int? by ::livingSizeFrom
    var liveSquareTo: Int? by ::livingSizeTo
    var livingAreaFrom: Int? by ::livingSizeFrom
    var livingAreaTo: Int? by ::livingSizeTo
    var floorsInHouseFrom: Int? by ::numberOfFloorsFrom
    var floorsInHouseTo: Int? by ::numberOfFloorsTo
    var houseFloorsFrom: Int? by ::numberOfFloorsFrom
    var houseFloorsTo: Int? by ::numberOfFloorsTo
    var floorsCountFrom: Int? by ::numberOfFloorsFrom
    var floorsCountTo: Int? by ::numberOfFloorsTo
    var plotSquareFrom: Int? by ::plotAreaFrom
    var plotSquareTo: Int? by ::plotAreaTo
    var landAreaFrom: Int? by ::plotAreaFrom
    var landAreaTo: Int? by ::plotAreaTo
    var buildYearFrom: Int? by ::buildingYearFrom
    var buildYearTo: Int? by ::buildingYearTo
    var yearBuiltFrom: Int? by ::buildingYearFrom
    var yearBuiltTo: Int? by ::buildingYearTo
    var cityDistanceFrom: Int? by ::distanceToCityFrom
    var cityDistanceTo: Int? by ::distanceToCityTo
    var leaseTimeFrom: Int? by ::projectCompletionDateYearFrom
    var leaseTimeTo: Int? by ::projectCompletionDateYearTo
    var metroDistance: DistanceFromMetro? by ::distanceFromMetro
    var publicationTime: PublicationTimeRange? by ::publicationTimeRange
    var soldByTypes: List<ItemSoldByType>? by ::itemsSoldBy
    var projectStage: ConstructionStage? by ::constructionStage
    var developmentPropertyType: NewBuildingPropertyType? by ::newBuildingPropertyType
}
