/*
 * Holds a set of optional search criteria for items. Gson reads and writes it under the JSON keys
 * given in each @SerializedName, and it passes between Android components as a Parcelable. Every
 * criterion is nullable, and null means the criterion is absent. writeToParcel flattens the
 * fields, in declaration order, into ints, doubles and strings. CREATOR.createFromParcel reads
 * them back in the same order and rebuilds the object through the constructor. The two methods
 * share no state, only the byte layout, so a field that is added, removed or moved has to change
 * in both at the same position.
 */
package ru.talvotro.api.entity.item

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import ru.talvotro.api.entity.location.Location
import ru.talvotro.api.entity.location.SuggestedArea

/**
 * Several JSON keys differ from the Kotlin names: listingId fills listingIds, withCommission fills
 * hasCommission, withDeposit fills hasDeposit, withPhotos fills hasPhotos and
 * isPartOfRenovationProgram fills renovationProgramType. A Kotlin property can be renamed without
 * touching the key string. developmentId and developmentIds are separate keys and separate fields.
 * Only geographicPolygon and geographicWindow are var; every other field is fixed once built.
 * itemType is the only parameter whose default is not null, so a filter built in code without it
 * carries ItemType.SALE.
 */
data class SearchItemsFilter(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("listingId") val listingIds: List<Int>? = null,
    @SerializedName(value = "developmentId") val developmentId: List<Int>? = null,
    @SerializedName("developmentUnitId") val developmentUnitId: List<Int>? = null,
    @SerializedName("agencyId") val agencyId: Int? = null,
    @SerializedName("apartmentMaterial") val apartmentMaterials: List<ApartmentMaterial>? = null,
    @SerializedName("apartmentSaleType") val apartmentSaleType: ApartmentSaleType? = null,
    @SerializedName("commercialDescription") val commercialDescriptions: List<CommercialDescription>? = null,
    @SerializedName("isPartOfRenovationProgram") val renovationProgramType: RenovationProgramType? = null,
    @SerializedName("constructionMaterial") val constructionMaterials: List<ConstructionMaterial>? = null,
    @SerializedName("hasDevelopmentFinishing") val hasDevelopmentFinishing: Boolean? = null,
    @SerializedName("distanceFromMetro") val distanceFromMetro: DistanceFromMetro? = null,
    @SerializedName("distanceToCityFrom") val distanceToCityFrom: Int? = null,
    @SerializedName("distanceToCityTo") val distanceToCityTo: Int? = null,
    @SerializedName("floorAreaFrom") val floorAreaFrom: Int? = null,
    @SerializedName("floorAreaTo") val floorAreaTo: Int? = null,
    @SerializedName("floorFrom") val floorFrom: Int? = null,
    @SerializedName(value = "floorTo") val floorTo: Int? = null,
    @SerializedName("geographicPolygon") var geographicPolygon: List<Location>? = null,
    @SerializedName(value = "geographicWindow") var geographicWindow: GeographicWindow? = null,
    @SerializedName(value = "houseDescription") val houseDescription: List<HouseDescription>? = null,
    @SerializedName("houseMaterial") val houseMaterial: List<HouseMaterial>? = null,
    @SerializedName("itemSoldByType") val itemSoldByType: List<ItemSoldByType>? = null,
    @SerializedName("itemType") val itemType: ItemType? = ItemType.SALE,
    @SerializedName("withCommission") val hasCommission: Boolean? = null,
    @SerializedName("withDeposit") val hasDeposit: Boolean? = null,
    @SerializedName("notLastFloor") val notLastFloor: Boolean? = null,
    @SerializedName("numberOfFloorsFrom") val numberOfFloorsFrom: Int? = null,
    @SerializedName("numberOfFloorsTo") val numberOfFloorsTo: Int? = null,
    @SerializedName("plotAreaFrom") val plotAreaFrom: Int? = null,
    @SerializedName("plotAreaTo") val plotAreaTo: Int? = null,
    @SerializedName(value = "plotDescription") val plotDescription: List<PlotDescription>? = null,
    @SerializedName("priceFrom") val priceFrom: Double? = null,
    @SerializedName("priceTo") val priceTo: Double? = null,
    @SerializedName("projectCompletionDateYearFrom") val projectCompletionDateYearFrom: Int? = null,
    @SerializedName("projectCompletionDateYearTo") val projectCompletionDateYearTo: Int? = null,
    @SerializedName(value = "constructionStage") val constructionStage: ConstructionStage? = null,
    @SerializedName(value = "propertyType") val propertyType: PropertyType? = null,
    @SerializedName("rentalRate") val rentalRate: RentalRate? = null,
    @SerializedName("rooms") val rooms: List<Rooms>? = null,
    @SerializedName("searchText") val searchText: String? = null,
    @SerializedName("withPhotos") val hasPhotos: Boolean? = null,
    @SerializedName("sortTimeFrom") val sortTimeFrom: String? = null,
    @SerializedName("developmentPropertyType") val developmentPropertyType: List<DevelopmentPropertyType>? = null,
    @SerializedName("livingSizeFrom") val livingSizeFrom: Int? = null,
    @SerializedName("livingSizeTo") val livingSizeTo: Int? = null,
    @SerializedName("kitchenSizeFrom") val kitchenSizeFrom: Int? = null,
    @SerializedName("kitchenSizeTo") val kitchenSizeTo: Int? = null,
    @SerializedName("maxCommissionPercentage") val maxCommissionPercentage: Int? = null,
    @SerializedName("publicationTimeRange") val publicationTimeRange: PublicationTimeRange? = null,
    @SerializedName("excludeSearchText") val excludeSearchText: String? = null,
    @SerializedName("developmentIds") val developmentIds: List<Int>? = null,
    @SerializedName("locations") val locations: List<SuggestedArea>? = null,
    @SerializedName("buildYearFrom") val buildYearFrom: Int? = null,
    @SerializedName("buildYearTo") val buildYearTo: Int? = null
) : Parcelable {
    // Returns 0 because nothing written below is a file descriptor, which is the only content bit
    // the Parcelable contract defines.
    override fun describeContents() = 0

    // Each nullable value is prefixed with a presence flag (1/0); lists also carry their size.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order here is the read order in createFromParcel, field for field. For
        // example, id = 42 writes 1 then 42, while id = null writes only 0, so the next field
        // starts one int earlier. The flags argument is never consulted, and nested objects below
        // are written with 0.
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id)
        } else parcel.writeInt(0)
        // Lists write the flag, then the size, then the elements. listingIds = [5, 7] writes 1, 2,
        // 5, 7. An empty list writes 1, 0 and comes back as an empty list, not null. A null list
        // writes just 0.
        if (listingIds != null) {
            parcel.writeInt(1)
            parcel.writeInt(listingIds.size)
            listingIds.forEach { parcel.writeInt(it) }
        } else parcel.writeInt(0)
        if (developmentId != null) {
            parcel.writeInt(1)
            parcel.writeInt(developmentId.size)
            developmentId.forEach { parcel.writeInt(it) }
        } else parcel.writeInt(0)
        if (developmentUnitId != null) {
            parcel.writeInt(1)
            parcel.writeInt(developmentUnitId.size)
            developmentUnitId.forEach { parcel.writeInt(it) }
        } else parcel.writeInt(0)
        if (agencyId != null) {
            parcel.writeInt(1)
            parcel.writeInt(agencyId)
        } else parcel.writeInt(0)
        // Enum values travel as their name string, not their ordinal, so reordering enum constants
        // does not change the bytes. The reader's valueOf only accepts a name that matches a
        // constant exactly.
        if (apartmentMaterials != null) {
            parcel.writeInt(1)
            parcel.writeInt(apartmentMaterials.size)
            apartmentMaterials.forEach { parcel.writeString(it.name) }
        } else parcel.writeInt(0)
        // A single enum is the flag followed by its name, with no size. apartmentSaleType = null
        // writes only 0.
        if (apartmentSaleType != null) {
            parcel.writeInt(1)
            parcel.writeString(apartmentSaleType.name)
        } else parcel.writeInt(0)
        if (commercialDescriptions != null) {
            parcel.writeInt(1)
            parcel.writeInt(commercialDescriptions.size)
            commercialDescriptions.forEach { parcel.writeString(it.name) }
        } else parcel.writeInt(0)
        if (renovationProgramType != null) {
            parcel.writeInt(1)
            parcel.writeString(renovationProgramType.name)
        } else parcel.writeInt(0)
        if (constructionMaterials != null) {
            parcel.writeInt(1)
            parcel.writeInt(constructionMaterials.size)
            constructionMaterials.forEach { parcel.writeString(it.name) }
        } else parcel.writeInt(0)
        // Booleans take two ints: the presence flag, then 1 for true or 0 for false. true writes
        // 1, 1; false writes 1, 0; null writes 0, which keeps null distinct from false.
        if (hasDevelopmentFinishing != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (hasDevelopmentFinishing) 1 else 0)
        } else parcel.writeInt(0)
        if (distanceFromMetro != null) {
            parcel.writeInt(1)
            parcel.writeString(distanceFromMetro.name)
        } else parcel.writeInt(0)
        if (distanceToCityFrom != null) {
            parcel.writeInt(1)
            parcel.writeInt(distanceToCityFrom)
        } else parcel.writeInt(0)
        if (distanceToCityTo != null) {
            parcel.writeInt(1)
            parcel.writeInt(distanceToCityTo)
        } else parcel.writeInt(0)
        if (floorAreaFrom != null) {
            parcel.writeInt(1)
            parcel.writeInt(floorAreaFrom)
        } else parcel.writeInt(0)
        if (floorAreaTo != null) {
            parcel.writeInt(1)
            parcel.writeInt(floorAreaTo)
        } else parcel.writeInt(0)
        if (floorFrom != null) {
            parcel.writeInt(1)
            parcel.writeInt(floorFrom)
        } else parcel.writeInt(0)
        if (floorTo != null) {
            parcel.writeInt(1)
            parcel.writeInt(floorTo)
        } else parcel.writeInt(0)
        // geographicPolygon and geographicWindow are var properties, so Kotlin cannot smart-cast
        // them after the null check, and that is why !! is used. Each Location writes itself in
        // place with flags 0, and the reader relies on Location.CREATOR consuming exactly those
        // bytes.
        if (geographicPolygon != null) {
            parcel.writeInt(1)
            parcel.writeInt(geographicPolygon!!.size)
            geographicPolygon!!.forEach { it.writeToParcel(parcel, 0) }
        } else parcel.writeInt(0)
        // Unlike the lists, the window writes no size, only the flag followed by whatever its own
        // writeToParcel emits.
        if (geographicWindow != null) {
            parcel.writeInt(1)
            geographicWindow!!.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)
        if (houseDescription != null) {
            parcel.writeInt(1)
            parcel.writeInt(houseDescription.size)
            houseDescription.forEach { parcel.writeString(it.name) }
        } else parcel.writeInt(0)
        if (houseMaterial != null) {
            parcel.writeInt(1)
            parcel.writeInt(houseMaterial.size)
            houseMaterial.forEach { parcel.writeString(it.name) }
        } else parcel.writeInt(0)
        if (itemSoldByType != null) {
            parcel.writeInt(1)
            parcel.writeInt(itemSoldByType.size)
            itemSoldByType.forEach { parcel.writeString(it.name) }
        } else parcel.writeInt(0)
        if (itemType != null) {
            parcel.writeInt(1)
            parcel.writeString(itemType.name)
        } else parcel.writeInt(0)
        if (hasCommission != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (hasCommission) 1 else 0)
        } else parcel.writeInt(0)
        if (hasDeposit != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (hasDeposit) 1 else 0)
        } else parcel.writeInt(0)
        if (notLastFloor != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (notLastFloor) 1 else 0)
        } else parcel.writeInt(0)
        if (numberOfFloorsFrom != null) {
            parcel.writeInt(1)
            parcel.writeInt(numberOfFloorsFrom)
        } else parcel.writeInt(0)
        if (numberOfFloorsTo != null) {
            parcel.writeInt(1)
            parcel.writeInt(numberOfFloorsTo)
        } else parcel.writeInt(0)
        if (plotAreaFrom != null) {
            parcel.writeInt(1)
            parcel.writeInt(plotAreaFrom)
        } else parcel.writeInt(0)
        if (plotAreaTo != null) {
            parcel.writeInt(1)
            parcel.writeInt(plotAreaTo)
        } else parcel.writeInt(0)
        if (plotDescription != null) {
            parcel.writeInt(1)
            parcel.writeInt(plotDescription.size)
            plotDescription.forEach { parcel.writeString(it.name) }
        } else parcel.writeInt(0)
        // Prices are Doubles and go through writeDouble; every other number in this method is
        // written as an Int.
        if (priceFrom != null) {
            parcel.writeInt(1)
            parcel.writeDouble(priceFrom)
        } else parcel.writeInt(0)
        if (priceTo != null) {
            parcel.writeInt(1)
            parcel.writeDouble(priceTo)
        } else parcel.writeInt(0)
        if (projectCompletionDateYearFrom != null) {
            parcel.writeInt(1)
            parcel.writeInt(projectCompletionDateYearFrom)
        } else parcel.writeInt(0)
        if (projectCompletionDateYearTo != null) {
            parcel.writeInt(1)
            parcel.writeInt(projectCompletionDateYearTo)
        } else parcel.writeInt(0)
        if (constructionStage != null) {
            parcel.writeInt(1)
            parcel.writeString(constructionStage.name)
        } else parcel.writeInt(0)
        if (propertyType != null) {
            parcel.writeInt(1)
            parcel.writeString(propertyType.name)
        } else parcel.writeInt(0)
        if (rentalRate != null) {
            parcel.writeInt(1)
            parcel.writeString(rentalRate.name)
        } else parcel.writeInt(0)
        if (rooms != null) {
            parcel.writeInt(1)
            parcel.writeInt(rooms.size)
            rooms.forEach { parcel.writeString(it.name) }
        } else parcel.writeInt(0)
        // Strings carry no presence flag because Parcel.writeString records null itself and
        // readString returns it as null. searchText therefore keeps the same layout whether it is
        // set or not.
        parcel.writeString(searchText)
        if (hasPhotos != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (hasPhotos) 1 else 0)
        } else parcel.writeInt(0)
        // sortTimeFrom uses the same self-describing string encoding as searchText, so it also has
        // no flag int in front of it.
        parcel.writeString(sortTimeFrom)
        if (developmentPropertyType != null) {
            parcel.writeInt(1)
            parcel.writeInt(developmentPropertyType.size)
            developmentPropertyType.forEach { parcel.writeString(it.name) }
        } else parcel.writeInt(0)
        if (livingSizeFrom != null) {
            parcel.writeInt(1)
            parcel.writeInt(livingSizeFrom)
        } else parcel.writeInt(0)
        if (livingSizeTo != null) {
            parcel.writeInt(1)
            parcel.writeInt(livingSizeTo)
        } else parcel.writeInt(0)
        if (kitchenSizeFrom != null) {
            parcel.writeInt(1)
            parcel.writeInt(kitchenSizeFrom)
        } else parcel.writeInt(0)
        if (kitchenSizeTo != null) {
            parcel.writeInt(1)
            parcel.writeInt(kitchenSizeTo)
        } else parcel.writeInt(0)
        if (maxCommissionPercentage != null) {
            parcel.writeInt(1)
            parcel.writeInt(maxCommissionPercentage)
        } else parcel.writeInt(0)
        if (publicationTimeRange != null) {
            parcel.writeInt(1)
            parcel.writeString(publicationTimeRange.name)
        } else parcel.writeInt(0)
        // excludeSearchText is the third field written as a bare string; its reader at the
        // matching position must also use readString without reading a flag.
        parcel.writeString(excludeSearchText)
        if (developmentIds != null) {
            parcel.writeInt(1)
            parcel.writeInt(developmentIds.size)
            developmentIds.forEach { parcel.writeInt(it) }
        } else parcel.writeInt(0)
        // The element type is non-null, so each SuggestedArea is written directly after the size
        // with no per-element flag.
        if (locations != null) {
            parcel.writeInt(1)
            parcel.writeInt(locations.size)
            locations.forEach { it.writeToParcel(parcel, 0) }
        } else parcel.writeInt(0)
        // buildYearFrom and buildYearTo are the last entries. A field appended after them must
        // also be read after buildYearTo in createFromParcel.
        if (buildYearFrom != null) {
            parcel.writeInt(1)
            parcel.writeInt(buildYearFrom)
        } else parcel.writeInt(0)
        if (buildYearTo != null) {
            parcel.writeInt(1)
            parcel.writeInt(buildYearTo)
        } else parcel.writeInt(0)
    }

    // The Android framework finds CREATOR as a static field. @JvmField on the companion property
    // produces that field instead of a getter.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchItemsFilter> = object : Parcelable.Creator<SearchItemsFilter> {
            // Reads each value into a local with the same steps as writeToParcel, in the same
            // order, then calls the constructor once. Any presence flag other than 0 counts as
            // present. If the order drifts from the writer, reading does not fail cleanly: later
            // reads take the bytes of other fields, and a string read as an enum name usually
            // makes valueOf throw.
            override fun createFromParcel(parcel: Parcel): SearchItemsFilter {
                val id: Int? = if (parcel.readInt() != 0)
                    parcel.readInt()
                else null

                // The size is read first, and List(listSize) then performs exactly listSize reads
                // in index order, so elements come back in the order they were written. For
                // example, the ints 1, 2, 5, 7 yield [5, 7], and 1, 0 yields an empty list.
                val listingIds: List<Int>? = if (parcel.readInt() != 0)
                    parcel.readInt().let { listSize ->
                        List(listSize) { parcel.readInt() }
                    }
                else null

                val developmentId: List<Int>? = if (parcel.readInt() != 0)
                    parcel.readInt().let { listSize ->
                        List(listSize) { parcel.readInt() }
                    }
                else null

                val developmentUnitId: List<Int>? = if (parcel.readInt() != 0)
                    parcel.readInt().let { listSize ->
                        List(listSize) { parcel.readInt() }
                    }
                else null

                val agencyId: Int? = if (parcel.readInt() != 0)
                    parcel.readInt()
                else null

                // readString()!! throws if the string read is null, and valueOf throws
                // IllegalArgumentException for a name that matches no ApartmentMaterial constant.
                // Either one aborts the whole read.
                val apartmentMaterials: List<ApartmentMaterial>? = if (parcel.readInt() != 0)
                    parcel.readInt().let { listSize ->
                        List(listSize) { ApartmentMaterial.valueOf(parcel.readString()!!) }
                    }
                else null

                val apartmentSaleType: ApartmentSaleType? = if (parcel.readInt() != 0)
                    ApartmentSaleType.valueOf(parcel.readString()!!)
                else null

                val commercialDescriptions: List<CommercialDescription>? = if (parcel.readInt() != 0)
                    parcel.readInt().let { listSize ->
                        List(listSize) { CommercialDescription.valueOf(parcel.readString()!!) }
                    }
                else null

                val renovationProgramType: RenovationProgramType? = if (parcel.readInt() != 0)
                    RenovationProgramType.valueOf(parcel.readString()!!)
                else null

                val constructionMaterials: List<ConstructionMaterial>? = if (parcel.readInt() != 0)
                    parcel.readInt().let { listSize ->
                        List(listSize) { ConstructionMaterial.valueOf(parcel.readString()!!) }
                    }
                else null

                // The value int becomes a Boolean through != 0, so 1 gives true and 0 gives false,
                // mirroring the writer.
                val hasDevelopmentFinishing: Boolean? = if (parcel.readInt() != 0)
                    parcel.readInt() != 0
                else null

                val distanceFromMetro: DistanceFromMetro? = if (parcel.readInt() != 0)
                    DistanceFromMetro.valueOf(parcel.readString()!!)
                else null

                val distanceToCityFrom: Int? = if (parcel.readInt() != 0)
                    parcel.readInt()
                else null

                val distanceToCityTo: Int? = if (parcel.readInt() != 0)
                    parcel.readInt()
                else null

                val floorAreaFrom: Int? = if (parcel.readInt() != 0)
                    parcel.readInt()
                else null

                val floorAreaTo: Int? = if (parcel.readInt() != 0)
                    parcel.readInt()
                else null

                val floorFrom: Int? = if (parcel.readInt() != 0)
                    parcel.readInt()
                else null

                val floorTo: Int? = if (parcel.readInt() != 0)
                    parcel.readInt()
                else null

                // Location.CREATOR.createFromParcel is called once per element, and each call
                // continues from the current parcel position.
                val geographicPolygon: List<Location>? = if (parcel.readInt() != 0)
                    parcel.readInt().let { listSize ->
                        List(listSize) { Location.CREATOR.createFromParcel(parcel) }
                    }
                else null

                // There is no size here; a single GeographicWindow is built from the bytes that
                // follow the flag.
                val geographicWindow: GeographicWindow? = if (parcel.readInt() != 0)
                    GeographicWindow.CREATOR.createFromParcel(parcel)
                else null

                val houseDescription: List<HouseDescription>? = if (parcel.readInt() != 0)
                    parcel.readInt().let { listSize ->
                        List(listSize) { HouseDescription.valueOf(parcel.readString()!!) }
                    }
                else null

                val houseMaterial: List<HouseMaterial>? = if (parcel.readInt() != 0)
                    parcel.readInt().let { listSize ->
                        List(listSize) { HouseMaterial.valueOf(parcel.readString()!!) }
                    }
                else null

                val itemSoldByType: List<ItemSoldByType>? = if (parcel.readInt() != 0)
                    parcel.readInt().let { listSize ->
                        List(listSize) { ItemSoldByType.valueOf(parcel.readString()!!) }
                    }
                else null

                // A 0 flag yields null, and that null is passed to the constructor explicitly. The
                // SALE default therefore does not apply on this path, and a null itemType stays
                // null through a round trip.
                val itemType: ItemType? = if (parcel.readInt() != 0)
                    ItemType.valueOf(parcel.readString()!!)
                else null

                val hasCommission: Boolean? = if (parcel.readInt() != 0)
                    parcel.readInt() != 0
                else null

                val hasDeposit: Boolean? = if (parcel.readInt() != 0)
                    parcel.readInt() != 0
                else null

                val notLastFloor: Boolean? = if (parcel.readInt() != 0)
                    parcel.readInt() != 0
                else null

                val numberOfFloorsFrom: Int? = if (parcel.readInt() != 0)
                    parcel.readInt()
                else null

                val numberOfFloorsTo: Int? = if (parcel.readInt() != 0)
                    parcel.readInt()
                else null

                val plotAreaFrom: Int? = if (parcel.readInt() != 0)
                    parcel.readInt()
                else null

                val plotAreaTo: Int? = if (parcel.readInt() != 0)
                    parcel.readInt()
                else null

                val plotDescription: List<PlotDescription>? = if (parcel.readInt() != 0)
                    parcel.readInt().let { listSize ->
                        List(listSize) { PlotDescription.valueOf(parcel.readString()!!) }
                    }
                else null

                // readDouble must pair with writeDouble above. Reading with readInt would consume
                // only part of the value and shift every later field.
                val priceFrom: Double? = if (parcel.readInt() != 0)
                    parcel.readDouble()
                else null

                val priceTo: Double? = if (parcel.readInt() != 0)
                    parcel.readDouble()
                else null

                val projectCompletionDateYearFrom: Int? = if (parcel.readInt() != 0)
                    parcel.readInt()
                else null

                val projectCompletionDateYearTo: Int? = if (parcel.readInt() != 0)
                    parcel.readInt()
                else null

                val constructionStage: ConstructionStage? = if (parcel.readInt() != 0)
                    ConstructionStage.valueOf(parcel.readString()!!)
                else null

                val propertyType: PropertyType? = if (parcel.readInt() != 0)
                    PropertyType.valueOf(parcel.readString()!!)
                else null

                val rentalRate: RentalRate? = if (parcel.readInt() != 0)
                    RentalRate.valueOf(parcel.readString()!!)
                else null

                val rooms: List<Rooms>? = if (parcel.readInt() != 0)
                    parcel.readInt().let { listSize ->
                        List(listSize) { Rooms.valueOf(parcel.readString()!!) }
                    }
                else null

                // No flag is read before a string, matching the writer; readString returns null
                // where writeString was given null.
                val searchText: String? = parcel.readString()

                val hasPhotos: Boolean? = if (parcel.readInt() != 0)
                    parcel.readInt() != 0
                else null

                val sortTimeFrom: String? = parcel.readString()

                val developmentPropertyType: List<DevelopmentPropertyType>? = if (parcel.readInt() != 0)
                    parcel.readInt().let { listSize ->
                        List(listSize) { DevelopmentPropertyType.valueOf(parcel.readString()!!) }
                    }
                else null

                val livingSizeFrom: Int? = if (parcel.readInt() != 0)
                    parcel.readInt()
                else null

                val livingSizeTo: Int? = if (parcel.readInt() != 0)
                    parcel.readInt()
                else null

                val kitchenSizeFrom: Int? = if (parcel.readInt() != 0)
                    parcel.readInt()
                else null

                val kitchenSizeTo: Int? = if (parcel.readInt() != 0)
                    parcel.readInt()
                else null

                val maxCommissionPercentage: Int? = if (parcel.readInt() != 0)
                    parcel.readInt()
                else null

                val publicationTimeRange: PublicationTimeRange? = if (parcel.readInt() != 0)
                    PublicationTimeRange.valueOf(parcel.readString()!!)
                else null

                // excludeSearchText is read as a bare string in the same position where
                // writeToParcel wrote it.
                val excludeSearchText: String? = parcel.readString()

                val developmentIds: List<Int>? = if (parcel.readInt() != 0)
                    parcel.readInt().let { listSize ->
                        List(listSize) { parcel.readInt() }
                    }
                else null

                // SuggestedArea.CREATOR reads each element in turn, in the same pairing used for
                // Location above.
                val locations: List<SuggestedArea>? = if (parcel.readInt() != 0)
                    parcel.readInt().let { listSize ->
                        List(listSize) { SuggestedArea.CREATOR.createFromParcel(parcel) }
                    }
                else null

                val buildYearFrom: Int? = if (parcel.readInt() != 0)
                    parcel.readInt()
                else null

                val buildYearTo: Int? = if (parcel.readInt() != 0)
                    parcel.readInt()
                else null

                // The arguments are positional, so their order must follow the constructor's
                // parameter order, not just the read order. Two neighbours of the same type, such
                // as floorFrom and floorTo, would swap without any error if misplaced.
                return SearchItemsFilter(
                    id,
                    listingIds,
                    developmentId,
                    developmentUnitId,
                    agencyId,
                    apartmentMaterials,
                    apartmentSaleType,
                    commercialDescriptions,
                    renovationProgramType,
                    constructionMaterials,
                    hasDevelopmentFinishing,
                    distanceFromMetro,
                    distanceToCityFrom,
                    distanceToCityTo,
                    floorAreaFrom,
                    floorAreaTo,
                    floorFrom,
                    floorTo,
                    geographicPolygon,
                    geographicWindow,
                    houseDescription,
                    houseMaterial,
                    itemSoldByType,
                    itemType,
                    hasCommission,
                    hasDeposit,
                    notLastFloor,
                    numberOfFloorsFrom,
                    numberOfFloorsTo,
                    plotAreaFrom,
                    plotAreaTo,
                    plotDescription,
                    priceFrom,
                    priceTo,
                    projectCompletionDateYearFrom,
                    projectCompletionDateYearTo,
                    constructionStage,
                    propertyType,
                    rentalRate,
                    rooms,
                    searchText,
                    hasPhotos,
                    sortTimeFrom,
                    developmentPropertyType,
                    livingSizeFrom,
                    livingSizeTo,
                    kitchenSizeFrom,
                    kitchenSizeTo,
                    maxCommissionPercentage,
                    publicationTimeRange,
                    excludeSearchText,
                    developmentIds,
                    locations,
                    buildYearFrom,
                    buildYearTo
                )

            }

            // Builds a typed array of the requested size with every slot null, for the framework
            // to fill.
            override fun newArray(size: Int): Array<SearchItemsFilter?> = arrayOfNulls(size)
        }
    }
}
