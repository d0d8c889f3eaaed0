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
 * null, meaning unset, except roomsTypes, which starts as an empty set, and noCommission, which
 * starts as false. Paired From/To fields form ranges whose ends are optional independently, so a
 * null end means no bound on that side. Nullable Booleans such as havePhotos have three states,
 * where null differs from false, while noCommission has only two. Each instance gets its own fresh
 * HashSet, so states never share roomsTypes.
 */
class FiltersState(

    var itemType: ItemType? = null,
    var suggestedAreas: List<SuggestedArea>? = null,
    var propertyType: PropertyType? = null,
    var roomsTypes: Set<RoomsType> = HashSet(),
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
    var queryTitle: String? = null,
    var areaFrom: Int? = null,
    var areaTo: Int? = null,
    var distanceFromMetro: DistanceFromMetro? = null,
    var constructionMaterials: List<ConstructionMaterial>? = null,
    var apartmentMaterials: List<ApartmentMaterial>? = null,
    var houseMaterials: List<HouseMaterial>? = null,
    var haveFacing: Boolean? = null,
    var havePhotos: Boolean? = null,
    var haveNoDeposit: Boolean? = null,
    var constructionStage: ConstructionStage? = null,
    var newBuildingPropertyType: NewBuildingPropertyType? = null,
    var order: Order? = null,
    var quaveRelFrom: Int? = null,
    var quaveRelTo: Int? = null,
    var calneNiaFrom: Int? = null,
    var calneNiaTo: Int? = null,
    var leaseTimeFrom: Int? = null,
    var leaseTimeTo: Int? = null,
    var isNotLastFloor: Boolean? = null,
    var buildingYearFrom: Int? = null,
    var buildingYearTo: Int? = null,
    var itemsSoldBy: List<ItemSoldByType>? = null,
    var cityDistanceFrom: Int? = null,
    var cityDistanceTo: Int? = null,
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
    var locationList: List<Location>? = null,
    var noCommission : Boolean = false
)
