/*
 * Keeps every filter choice in one mutable object. The constructor properties are the real
 * storage. The alias properties below delegate to them through property references, so several
 * names read and write one slot. The fields declared after the aliases own separate storage that
 * the constructor never sets. Renaming or retyping a constructor property changes every alias
 * bound to it.
 */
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
    // Delegating to a property reference forwards both get and set, so locationList = x is the
    // same as suggestedAreas = x, and no second copy exists.
    var locationList: List<SuggestedArea>? by ::suggestedAreas
    // queryTitle and searchQuery both delegate to excludeSearchText, so writing "flat" to either
    // makes the other and excludeSearchText read "flat", and clearing one clears all three.
    var queryTitle: String? by ::excludeSearchText
    // searchText is the query itself, not the excluded text, so it stays apart from queryTitle and
    // searchQuery.
    var searchText: String? by ::query
    var searchQuery: String? by ::excludeSearchText
    // floorAreaFrom and totalAreaFrom share areaFrom: setting totalAreaFrom = 50 makes
    // floorAreaFrom read 50, so the two names can never hold different lower bounds.
    var floorAreaFrom: Int? by ::areaFrom
    var floorAreaTo: Int? by ::areaTo
    var totalAreaFrom: Int? by ::areaFrom
    var totalAreaTo: Int? by ::areaTo
    // These Boolean aliases keep the three states of their targets, so null stays null and is not
    // read as false.
    var withPhotos: Boolean? by ::hasPhotos
    var withNoDeposit: Boolean? by ::noDeposit
    var withFacing: Boolean? by ::hasDevelopmentFinishing
    var withoutCommission: Boolean? by ::noCommission
    // commission reads and writes maxCommissionPercentage, a slot separate from the
    // withoutCommission flag above, so both can be set at once.
    var commission: Int? by ::maxCommissionPercentage
    // A property named isNotLastFloor gets the default JVM setter setNotLastFloor, the same
    // signature as the setter of notLastFloor. Renaming it to setIsNotLastFloor avoids that clash,
    // while the getter stays isNotLastFloor.
    @set:JvmName("setIsNotLastFloor") var isNotLastFloor: Boolean? by ::notLastFloor
    // calneNiaFrom/To and kitchenAreaFrom/To both map onto kitchenSizeFrom/To, so a write through
    // any name is seen by every other name with the same suffix.
    var calneNiaFrom: Int? by ::kitchenSizeFrom
    var calneNiaTo: Int? by ::kitchenSizeTo
    var kitchenAreaFrom: Int? by ::kitchenSizeFrom
    var kitchenAreaTo: Int? by ::kitchenSizeTo
    // Three name pairs, livingSquare, liveSquare and livingArea, all reach livingSizeFrom/To, so a
    // living size of 20 to 40 set under one name appears under all three.
    var livingSquareFrom: Int? by ::livingSizeFrom
    var livingSquareTo: Int? by ::livingSizeTo
    var liveSquareFrom: Int? by ::livingSizeFrom
    var liveSquareTo: Int? by ::livingSizeTo
    var livingAreaFrom: Int? by ::livingSizeFrom
    var livingAreaTo: Int? by ::livingSizeTo
    // floorsInHouse, houseFloors and floorsCount all bound numberOfFloors. floorFrom/To is a
    // separate range that no alias touches.
    var floorsInHouseFrom: Int? by ::numberOfFloorsFrom
    var floorsInHouseTo: Int? by ::numberOfFloorsTo
    var houseFloorsFrom: Int? by ::numberOfFloorsFrom
    var houseFloorsTo: Int? by ::numberOfFloorsTo
    var floorsCountFrom: Int? by ::numberOfFloorsFrom
    var floorsCountTo: Int? by ::numberOfFloorsTo
    // plotSquare and landArea share plotAreaFrom/To. areaFrom/To above is a different range, so a
    // plot bound never changes the floor-area bound.
    var plotSquareFrom: Int? by ::plotAreaFrom
    var plotSquareTo: Int? by ::plotAreaTo
    var landAreaFrom: Int? by ::plotAreaFrom
    var landAreaTo: Int? by ::plotAreaTo
    // buildYear and yearBuilt both reach buildingYearFrom/To, and cityDistance below reaches
    // distanceToCityFrom/To.
    var buildYearFrom: Int? by ::buildingYearFrom
    var buildYearTo: Int? by ::buildingYearTo
    var yearBuiltFrom: Int? by ::buildingYearFrom
    var yearBuiltTo: Int? by ::buildingYearTo
    var cityDistanceFrom: Int? by ::distanceToCityFrom
    var cityDistanceTo: Int? by ::distanceToCityTo
    // leaseTimeFrom/To write projectCompletionDateYearFrom/To. They are not linked to
    // completionYearFrom/To further down, which are separate untyped fields.
    var leaseTimeFrom: Int? by ::projectCompletionDateYearFrom
    var leaseTimeTo: Int? by ::projectCompletionDateYearTo
    // The single-value aliases below rename fields one to one, and each keeps null as unset, like
    // its target.
    var metroDistance: DistanceFromMetro? by ::distanceFromMetro
    var publicationTime: PublicationTimeRange? by ::publicationTimeRange
    // Reading soldByTypes returns the very list held in itemsSoldBy, not a copy.
    var soldByTypes: List<ItemSoldByType>? by ::itemsSoldBy
    var projectStage: ConstructionStage? by ::constructionStage
    var developmentPropertyType: NewBuildingPropertyType? by ::newBuildingPropertyType

    // Values that the view model sets or the states clear when the category changes; no search reads them.
    var buildingAreaTo: Any? = null
    // Unlike the aliases, each field from here on has its own storage, starts null and is never
    // set by the constructor, so an instance built from constructor arguments alone has all of
    // them null.
    var commercialAreaTo: Any? = null
    var commercialAreaFrom: Any? = null
    var houseAreaFrom: Any? = null
    var houseAreaTo: Any? = null
    var garageAreaFrom: Any? = null
    var garageAreaTo: Any? = null
    var buildingAreaFrom: Any? = null
    // heatingType, heating, heatingSystem and heatingTypes are four independent slots, and writing
    // one leaves the others unchanged.
    var heatingType: Any? = null
    var wallMaterial: Any? = null
    // ceilingHeight, ceilingHeightFrom/To and ceilingFrom/To are separate too. Only
    // ceilingHeightFrom/To are typed Int?. The Any? ones take any value without a compile-time
    // check, so a reader must cast.
    var ceilingHeight: Any? = null
    var parkingType: Any? = null
    var balconyType: Any? = null
    var ownershipType: Any? = null
    var buildingClass: Any? = null
    var finishingType: Any? = null
    var rentType: Any? = null
    var commercialType: Any? = null
    var withAnimals: Any? = null
    var withKids: Any? = null
    // withFurniture is typed Boolean?, so unlike its Any? neighbours it accepts only true, false
    // or null.
    var withFurniture: Boolean? = null
    // houseMaterial is an untyped single slot distinct from the houseMaterials list in the
    // constructor.
    var houseMaterial: Any? = null
    var developerId: Any? = null
    // completionYearFrom/To hold their own values, apart from projectCompletionDateYearFrom/To and
    // from leaseTimeFrom/To.
    var completionYearFrom: Any? = null
    var completionYearTo: Any? = null
    var completionQuarterTo: Any? = null
    var completionQuarterFrom: Any? = null
    var buildingStatus: Any? = null
    var houseType: Any? = null
    var sellerType: Any? = null
    var rentalPeriod: Any? = null
    // hasBalcony, balcony, balconyType, balconyTypes, balconyFlags, balconies, balconyCount and
    // withBalcony each hold their own value.
    var hasBalcony: Any? = null
    var deadline: Any? = null
    // floorRange, minFloor and maxFloor are stored apart from floorFrom/To. notFirstFloor below
    // has no link to notLastFloor.
    var floorRange: Any? = null
    var buildingFloors: Any? = null
    var parking: Any? = null
    var heating: Any? = null
    var balcony: Any? = null
    var view: Any? = null
    var bathroom: Any? = null
    var repair: Any? = null
    var condition: Any? = null
    var ownership: Any? = null
    var gas: Any? = null
    var water: Any? = null
    var sewerage: Any? = null
    var renovation: Any? = null
    var electricity: Any? = null
    var ceilingHeightFrom: Int? = null
    var ceilingHeightTo: Int? = null
    var notFirstFloor: Any? = null
    var bathroomType: Any? = null
    var renovationType: Any? = null
    var yearFrom: Any? = null
    var yearUnused: Any? = null
    var heatingSystem: Any? = null
    var parkingSpaces: Any? = null
    var balconyCount: Any? = null
    var ceilingFrom: Any? = null
    var ceilingTo: Any? = null
    var yardAreaFrom: Any? = null
    var yardAreaTo: Any? = null
    var wallsFrom: Any? = null
    var wallsTo: Any? = null
    var extraTo: Any? = null
    var extraFrom: Any? = null
    var windowsView: Any? = null
    var entranceType: Any? = null
    // Each fieldX name here is its own Any? slot with no alias.
    var fieldB: Any? = null
    var fieldC: Any? = null
    var fieldD: Any? = null
    var fieldE: Any? = null
    var fieldF: Any? = null
    var fieldG: Any? = null
    var fieldH: Any? = null
    var fieldI: Any? = null
    var fieldJ: Any? = null
    var fieldL: Any? = null
    var fieldM: Any? = null
    var fieldN: Any? = null
    var fieldO: Any? = null
    var fieldP: Any? = null
    var fieldQ: Any? = null
    var fieldR: Any? = null
    var fieldS: Any? = null
    var minFloor: Any? = null
    var maxFloor: Any? = null
    // minRooms, maxRooms and roomsCount never touch roomsTypes, the set the constructor creates.
    var minRooms: Any? = null
    var maxRooms: Any? = null
    var furnitureTypes: Any? = null
    var heatingTypes: Any? = null
    var balconyFlags: Any? = null
    var viewTypes: Any? = null
    var houseTypes: Any? = null
    var plotTypes: Any? = null
    var commercialTypes: Any? = null
    var rentTypes: Any? = null
    var balconies: Any? = null
    var buildingAge: Any? = null
    var parkingTypes: Any? = null
    var balconyTypes: Any? = null
    var wallTypes: Any? = null
    var apartmentDescriptions: Any? = null
    var roomDescriptions: Any? = null
    var buildingType: Any? = null
    var furnishing: Any? = null
    var lotType: Any? = null
    var leaseTimeType: Any? = null
    var elevator: Any? = null
    var developmentDescriptions: Any? = null
    var saleDescriptions: Any? = null
    var rentDescriptions: Any? = null
    var ownerType: Any? = null
    var constructionYear: Any? = null
    // roomsCount is typed Int?, so it accepts only whole numbers or null.
    var roomsCount: Int? = null
    var minArea: Any? = null
    var floorsOnSite: Any? = null
    var roofType: Any? = null
    var apartmentTypes: Any? = null
    var withBalcony: Boolean? = null
    // withMortgage, like withBalcony, is a typed three-state Boolean?, so null, true and false are
    // all distinct.
    var withMortgage: Boolean? = null
}
