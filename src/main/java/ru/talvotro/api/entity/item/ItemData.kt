/*
 * Holds one listing's details as Gson reads them from JSON, using the keys given in
 * @SerializedName, and lets Android pass the object between components as a Parcelable.
 * writeToParcel flattens the fields in constructor order into strings, ints and nested records.
 * Creator.createFromParcel reads them back in that same order and passes them by position into the
 * constructor. The two sides share no state, only a strict layout: every field's sequence of ints,
 * strings and nested records must match on both sides. Adding, removing or reordering a property
 * therefore means changing the constructor, writeToParcel and createFromParcel together.
 */
package ru.talvotro.api.entity.item

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import ru.talvotro.api.entity.location.City
import ru.talvotro.api.entity.location.District
import ru.talvotro.api.entity.location.Location
import ru.talvotro.api.entity.location.Region
import ru.talvotro.api.entity.location.Road

/**
 * Every property is nullable, so a key missing from the JSON is left as null rather than failing.
 * Note that detailGroup is filled from the key "detailGroups", not from its own name. As a data
 * class, equals, hashCode and copy cover every constructor property, and the lists are compared
 * element by element.
 */
data class ItemData(
        @SerializedName("title")
        val title: String?,
        @SerializedName("address")
        val address: String?,
        @SerializedName("price")
        val price: String?,
        @SerializedName("pricePerSquareMeter")
        val pricePerSquareMeter: String?,
        @SerializedName("location")
        val location: Location?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("itemType")
        val itemType: ItemType?,
        @SerializedName("propertyType")
        val propertyType: PropertyType?,
        @SerializedName("isFavorite")
        val isFavorite: Boolean?,
        @SerializedName("isPrivate")
        val isPrivate: Boolean?,
        @SerializedName("region")
        val region: Region?,
        @SerializedName("city")
        val city: City?,
        @SerializedName("district")
        val district: District?,
        @SerializedName("road")
        val road: Road?,
        @SerializedName("itemUrl")
        val itemUrl: String?,
        @SerializedName("developerName")
        val developerName: String?,
        @SerializedName("developmentId")
        val developmentId: Int?,
        @SerializedName("developmentName")
        val developmentName: String?,
        @SerializedName("details")
        val details: List<Details>?,
        @SerializedName("closestMetros")
        val closestMetros: List<ClosestMetro>?,
        @SerializedName("closestStations")
        val closestStations: List<ClosestStation>?,
        @SerializedName("agencyId")
        val agencyId: Int?,
        @SerializedName("agencyName")
        val agencyName: String?,
        @SerializedName("agencyLogoUrl")
        val agencyLogoUrl: String?,
        @SerializedName("isBrandedAgency")
        val isBrandedAgency: Boolean?,
        @SerializedName("isVerifiedProAgency")
        val isVerifiedProAgency: Boolean?,
        @SerializedName("isPremium")
        val isPremium: Boolean?,
        @SerializedName("agent")
        val agent: Agent?,
        @SerializedName("agents")
        val agents: List<Agent>?,
        @SerializedName("areaString")
        val areaString: String?,
        @SerializedName("rentalRate")
        val rentalRate: RentalRate?,
        @SerializedName("rentDetails")
        val rentDetails: RentDetails?,
        @SerializedName("floorString")
        val floorString: String?,
        @SerializedName("hasRentals")
        val hasRentals: Boolean?,
        @SerializedName("pricePerMeterSquaredCalculated")
        val pricePerMeterSquaredCalculated: Int?,
        @SerializedName("hasSales")
        val hasSales: Boolean?,
        @SerializedName("isShownLowQualityIndicator")
        val isShownLowQualityIndicator: Boolean?,
        @SerializedName("hasRooms")
        val hasRooms: Boolean?,
        @SerializedName("rooms")
        val rooms: String?,
        @SerializedName("roomsOrdinal")
        val roomsOrdinal: Int?,
        @SerializedName("isReported")
        val isReported: Boolean?,
        @SerializedName("registeredFor")
        val registeredFor: TitleValue?,
        @SerializedName("listDate")
        val listDate: String?,
        @SerializedName("activeListingCountSale")
        val activeListingCountSale: TitleValue?,
        @SerializedName("activeListingCountLast90Days")
        val activeListingCountLast90Days: TitleValue?,
        @SerializedName("activeListingCountRent")
        val activeListingCountRent: TitleValue?,
        @SerializedName("detailGroups")
        val detailGroup: List<DetailGroup>?,
        @SerializedName("priceAnalysis")
        val priceAnalysis: PriceAnalysis?,
        @SerializedName("velnoLia")
        val velnoLia: VelnoLia?,
        @SerializedName("areaFeedback")
        val areaFeedback: AreaFeedback?,
        @SerializedName("parentDevelopmentId")
        val parentDevelopmentId: Int?,
        @SerializedName("parentDevelopmentName")
        val parentDevelopmentName: String?,
        @SerializedName("developmentLocation")
        val developmentLocation: String?,
        @SerializedName("developmentContactHidePhone")
        val developmentContactHidePhone: Boolean?,
        @SerializedName("developmentHasContact")
        val developmentHasContact: Boolean?,
        @SerializedName("developmentContactName")
        val developmentContactName: String?,
        @SerializedName("developmentContactNumber")
        val developmentContactNumber: String?,
        @SerializedName("developmentIsOfficial")
        val developmentIsOfficial: Boolean?,
        @SerializedName("developmentContractDisclaimer")
        val developmentContractDisclaimer: String?,
        @SerializedName("developmentFlatsSummary")
        val developmentFlatsSummary: List<String>?,
        @SerializedName("developmentProjectParticipant")
        val developmentProjectParticipant: List<DevelopmentProjectParticipant>?,
        @SerializedName("developmentWebsiteUrl")
        val developmentWebsiteUrl: String?,
        @SerializedName("developmentUrl")
        val developmentUrl: String?,
        @SerializedName("developmentDocuments")
        val developmentDocuments: List<DevelopmentDocument>?,
        @SerializedName("resultType")
        val resultType: ResultType?,
        @SerializedName("apartmentSaleType")
        val apartmentSaleType: ApartmentSaleType?,
        @SerializedName("sourceId")
        val sourceId: Int?,
        @SerializedName("sourceKey")
        val sourceKey: String?
): Parcelable {

    // Returning 0 reports that no special objects such as file descriptors are held; nested values
    // are written inline through their own writeToParcel.
    override fun describeContents(): Int {return 0}

    // Nullable non-string values are preceded by a presence flag (1 or 0); lists also carry their size.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings get no presence flag because writeString already records null and readString
        // returns it as null, so title = null reads back as null.
        parcel.writeString(title)
        parcel.writeString(address)
        parcel.writeString(price)
        parcel.writeString(pricePerSquareMeter)
        // Nested records are written without a class name, so the reader must call the matching
        // CREATOR, here Location.CREATOR. Using any other type would misread every field after
        // this one.
        if(location != null) {
            parcel.writeInt(1)
            location.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)
        parcel.writeString(description)
        // Enums travel as their constant name and are rebuilt with valueOf. If the name no longer
        // matches a constant, for example after a rename, reading throws IllegalArgumentException.
        if(itemType != null) {
            parcel.writeInt(1)
            parcel.writeString(itemType.name)
        } else parcel.writeInt(0)
        if(propertyType != null) {
            parcel.writeInt(1)
            parcel.writeString(propertyType.name)
        } else parcel.writeInt(0)
        // A Boolean takes two ints when present. For example, isFavorite = false writes 1 then 0,
        // true writes 1 then 1, and null writes a single 0, so false and null stay distinct.
        if(isFavorite != null) {
            parcel.writeInt(1)
            parcel.writeInt(if(isFavorite) 1 else 0)
        } else parcel.writeInt(0)
        if(isPrivate != null) {
            parcel.writeInt(1)
            parcel.writeInt(if(isPrivate) 1 else 0)
        } else parcel.writeInt(0)
        // Region, city, district and road follow the same flag-then-record pattern. Each has its
        // own CREATOR, read back in this exact order.
        if(region != null) {
            parcel.writeInt(1)
            region.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)
        if(city != null) {
            parcel.writeInt(1)
            city.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)
        if(district != null) {
            parcel.writeInt(1)
            district.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)
        if(road != null) {
            parcel.writeInt(1)
            road.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)
        parcel.writeString(itemUrl)
        parcel.writeString(developerName)
        // Ints carry a flag because 0 is a valid value: developmentId = 0 writes 1, 0, while null
        // writes only 0.
        if(developmentId != null) {
            parcel.writeInt(1)
            parcel.writeInt(developmentId)
        } else parcel.writeInt(0)
        parcel.writeString(developmentName)
        // Example: three Details write 1, 3 and then three Details records. An empty list writes
        // 1, 0 and reads back as an empty list, not null.
        if(details != null) {
            parcel.writeInt(1)
            parcel.writeInt(details.size)
            for(value in details) value.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)
        if(closestMetros != null) {
            parcel.writeInt(1)
            parcel.writeInt(closestMetros.size)
            for(value in closestMetros) value.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)
        if(closestStations != null) {
            parcel.writeInt(1)
            parcel.writeInt(closestStations.size)
            for(value in closestStations) value.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)
        // agencyId uses the same flagged-int layout as developmentId, and agencyName and
        // agencyLogoUrl follow as plain strings.
        if(agencyId != null) {
            parcel.writeInt(1)
            parcel.writeInt(agencyId)
        } else parcel.writeInt(0)
        parcel.writeString(agencyName)
        parcel.writeString(agencyLogoUrl)
        if(isBrandedAgency != null) {
            parcel.writeInt(1)
            parcel.writeInt(if(isBrandedAgency) 1 else 0)
        } else parcel.writeInt(0)
        if(isVerifiedProAgency != null) {
            parcel.writeInt(1)
            parcel.writeInt(if(isVerifiedProAgency) 1 else 0)
        } else parcel.writeInt(0)
        if(isPremium != null) {
            parcel.writeInt(1)
            parcel.writeInt(if(isPremium) 1 else 0)
        } else parcel.writeInt(0)
        // The single agent and the agents list are separate fields. Both use Agent records, but
        // the list carries its own flag and size.
        if(agent != null) {
            parcel.writeInt(1)
            agent.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)
        if(agents != null) {
            parcel.writeInt(1)
            parcel.writeInt(agents.size)
            for(value in agents) value.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)
        parcel.writeString(areaString)
        // rentalRate is written by name like the other enums, so the reader must call
        // RentalRate.valueOf at the same position.
        if(rentalRate != null) {
            parcel.writeInt(1)
            parcel.writeString(rentalRate.name)
        } else parcel.writeInt(0)
        if(rentDetails != null) {
            parcel.writeInt(1)
            rentDetails.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)
        parcel.writeString(floorString)
        if(hasRentals != null) {
            parcel.writeInt(1)
            parcel.writeInt(if(hasRentals) 1 else 0)
        } else parcel.writeInt(0)
        // The computed price per square meter is an Int here, unlike pricePerSquareMeter, which
        // travels as a string earlier in the layout.
        if(pricePerMeterSquaredCalculated != null) {
            parcel.writeInt(1)
            parcel.writeInt(pricePerMeterSquaredCalculated)
        } else parcel.writeInt(0)
        if(hasSales != null) {
            parcel.writeInt(1)
            parcel.writeInt(if(hasSales) 1 else 0)
        } else parcel.writeInt(0)
        if(isShownLowQualityIndicator != null) {
            parcel.writeInt(1)
            parcel.writeInt(if(isShownLowQualityIndicator) 1 else 0)
        } else parcel.writeInt(0)
        if(hasRooms != null) {
            parcel.writeInt(1)
            parcel.writeInt(if(hasRooms) 1 else 0)
        } else parcel.writeInt(0)
        // rooms is a string and roomsOrdinal is a flagged int; the reader must take them in this
        // order.
        parcel.writeString(rooms)
        if(roomsOrdinal != null) {
            parcel.writeInt(1)
            parcel.writeInt(roomsOrdinal)
        } else parcel.writeInt(0)
        if(isReported != null) {
            parcel.writeInt(1)
            parcel.writeInt(if(isReported) 1 else 0)
        } else parcel.writeInt(0)
        if(registeredFor != null) {
            parcel.writeInt(1)
            registeredFor.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)
        parcel.writeString(listDate)
        // The three listing counts and registeredFor are all TitleValue. Swapping two of them here
        // without swapping the reads would raise no error and would silently exchange their
        // values.
        if(activeListingCountSale != null) {
            parcel.writeInt(1)
            activeListingCountSale.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)
        if(activeListingCountLast90Days != null) {
            parcel.writeInt(1)
            activeListingCountLast90Days.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)
        if(activeListingCountRent != null) {
            parcel.writeInt(1)
            activeListingCountRent.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)
        // The property detailGroup, filled from the JSON key "detailGroups", is written as flag,
        // size and records.
        if(detailGroup != null) {
            parcel.writeInt(1)
            parcel.writeInt(detailGroup.size)
            for(value in detailGroup) value.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)
        if(priceAnalysis != null) {
            parcel.writeInt(1)
            priceAnalysis.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)
        // priceAnalysis, velnoLia and areaFeedback each have their own CREATOR, which the reader
        // must call in this same sequence.
        if(velnoLia != null) {
            parcel.writeInt(1)
            velnoLia.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)
        if(areaFeedback != null) {
            parcel.writeInt(1)
            areaFeedback.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)
        // parentDevelopmentId is flagged like the other ints, so a parent id of 0 survives a round
        // trip.
        if(parentDevelopmentId != null) {
            parcel.writeInt(1)
            parcel.writeInt(parentDevelopmentId)
        } else parcel.writeInt(0)
        parcel.writeString(parentDevelopmentName)
        parcel.writeString(developmentLocation)
        // The two development contact Booleans use the two-int layout, while the contact name and
        // number after them are plain strings.
        if(developmentContactHidePhone != null) {
            parcel.writeInt(1)
            parcel.writeInt(if(developmentContactHidePhone) 1 else 0)
        } else parcel.writeInt(0)
        if(developmentHasContact != null) {
            parcel.writeInt(1)
            parcel.writeInt(if(developmentHasContact) 1 else 0)
        } else parcel.writeInt(0)
        parcel.writeString(developmentContactName)
        parcel.writeString(developmentContactNumber)
        if(developmentIsOfficial != null) {
            parcel.writeInt(1)
            parcel.writeInt(if(developmentIsOfficial) 1 else 0)
        } else parcel.writeInt(0)
        parcel.writeString(developmentContractDisclaimer)
        // No presence flag is written here because writeStringList records a null list itself. The
        // reader must therefore use createStringArrayList, which returns null for it, rather than
        // the flag-and-size pattern.
        parcel.writeStringList(developmentFlatsSummary)
        // Participants and, below, documents use the flag, size and records layout. Each element
        // is written by its own writeToParcel with flags 0.
        if(developmentProjectParticipant != null) {
            parcel.writeInt(1)
            parcel.writeInt(developmentProjectParticipant.size)
            for(value in developmentProjectParticipant) value.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)
        parcel.writeString(developmentWebsiteUrl)
        parcel.writeString(developmentUrl)
        if(developmentDocuments != null) {
            parcel.writeInt(1)
            parcel.writeInt(developmentDocuments.size)
            for(value in developmentDocuments) value.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)
        // resultType and apartmentSaleType are the last enums and are rebuilt by valueOf in this
        // order.
        if(resultType != null) {
            parcel.writeInt(1)
            parcel.writeString(resultType.name)
        } else parcel.writeInt(0)
        if(apartmentSaleType != null) {
            parcel.writeInt(1)
            parcel.writeString(apartmentSaleType.name)
        } else parcel.writeInt(0)
        // sourceId is the last flagged int, and sourceKey after it is the final value in the
        // layout.
        if(sourceId != null) {
            parcel.writeInt(1)
            parcel.writeInt(sourceId)
        } else parcel.writeInt(0)
        // This is the final string in the parcel, so the last argument of createFromParcel must be
        // a readString.
        parcel.writeString(sourceKey)
    }

    // Rebuilds ItemData from a parcel laid out by writeToParcel; it keeps no state, so one
    // instance can serve every read.
    class Creator: Parcelable.Creator<ItemData> {

        /**
         * Each read advances the parcel's position, so the result depends entirely on reading the
         * same types in the order they were written.
         */
        override fun createFromParcel(parcel: Parcel): ItemData {
            // Kotlin evaluates constructor arguments left to right, so each argument consumes the
            // parcel in parameter order. For a flagged field the flag is read first, and the value
            // only when the flag is nonzero. The !! on enum names holds because the writer always
            // follows flag 1 with a non-null name.
            return ItemData(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if(parcel.readInt() != 0) Location.CREATOR.createFromParcel(parcel) else null,
                    parcel.readString(),
                    if(parcel.readInt() != 0) ItemType.valueOf(parcel.readString()!!) else null,
                    if(parcel.readInt() != 0) PropertyType.valueOf(parcel.readString()!!) else null,
                    if(parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    if(parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    if(parcel.readInt() != 0) Region.CREATOR.createFromParcel(parcel) else null,
                    if(parcel.readInt() != 0) City.CREATOR.createFromParcel(parcel) else null,
                    if(parcel.readInt() != 0) District.CREATOR.createFromParcel(parcel) else null,
                    if(parcel.readInt() != 0) Road.CREATOR.createFromParcel(parcel) else null,
                    parcel.readString(),
                    parcel.readString(),
                    if(parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(),
                    if(parcel.readInt() != 0) parcel.readInt().let { count ->
                        ArrayList<Details>(count).apply {
                            // The size read just before sets both the ArrayList capacity and the
                            // loop count. A count of 0 gives an empty list, while a negative count
                            // makes the ArrayList constructor throw.
                            for(i in 0 until count) add(Details.CREATOR.createFromParcel(parcel))
                        }
                    } else null,
                    if(parcel.readInt() != 0) parcel.readInt().let { count ->
                        ArrayList<ClosestMetro>(count).apply {
                            // Metro entries are read with ClosestMetro.CREATOR, using the count
                            // written by writeToParcel for closestMetros.
                            for(i in 0 until count) add(ClosestMetro.CREATOR.createFromParcel(parcel))
                        }
                    } else null,
                    if(parcel.readInt() != 0) parcel.readInt().let { count ->
                        ArrayList<ClosestStation>(count).apply {
                            // Station entries are read with ClosestStation.CREATOR, directly after
                            // the metro list, because that is the order they were written in.
                            for(i in 0 until count) add(ClosestStation.CREATOR.createFromParcel(parcel))
                        }
                    } else null,
                    if(parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(),
                    parcel.readString(),
                    if(parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    if(parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    if(parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    if(parcel.readInt() != 0) Agent.CREATOR.createFromParcel(parcel) else null,
                    if(parcel.readInt() != 0) parcel.readInt().let { count ->
                        ArrayList<Agent>(count).apply {
                            // This list reuses Agent.CREATOR, the same one that rebuilt the single
                            // agent just before its flag.
                            for(i in 0 until count) add(Agent.CREATOR.createFromParcel(parcel))
                        }
                    } else null,
                    parcel.readString(),
                    if(parcel.readInt() != 0) RentalRate.valueOf(parcel.readString()!!) else null,
                    if(parcel.readInt() != 0) RentDetails.CREATOR.createFromParcel(parcel) else null,
                    parcel.readString(),
                    if(parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    if(parcel.readInt() != 0) parcel.readInt() else null,
                    if(parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    if(parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    if(parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    parcel.readString(),
                    if(parcel.readInt() != 0) parcel.readInt() else null,
                    if(parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    if(parcel.readInt() != 0) TitleValue.CREATOR.createFromParcel(parcel) else null,
                    parcel.readString(),
                    if(parcel.readInt() != 0) TitleValue.CREATOR.createFromParcel(parcel) else null,
                    if(parcel.readInt() != 0) TitleValue.CREATOR.createFromParcel(parcel) else null,
                    if(parcel.readInt() != 0) TitleValue.CREATOR.createFromParcel(parcel) else null,
                    if(parcel.readInt() != 0) parcel.readInt().let { count ->
                        ArrayList<DetailGroup>(count).apply {
                            // The rebuilt DetailGroup list becomes the detailGroup property.
                            for(i in 0 until count) add(DetailGroup.CREATOR.createFromParcel(parcel))
                        }
                    } else null,
                    if(parcel.readInt() != 0) PriceAnalysis.CREATOR.createFromParcel(parcel) else null,
                    if(parcel.readInt() != 0) VelnoLia.CREATOR.createFromParcel(parcel) else null,
                    if(parcel.readInt() != 0) AreaFeedback.CREATOR.createFromParcel(parcel) else null,
                    if(parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(),
                    parcel.readString(),
                    if(parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    if(parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    parcel.readString(),
                    parcel.readString(),
                    if(parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    if(parcel.readInt() != 0) parcel.readInt().let { count ->
                        ArrayList<DevelopmentProjectParticipant>(count).apply {
                            // Participant records are read after the string list from
                            // createStringArrayList, matching their place in the layout.
                            for(i in 0 until count) add(DevelopmentProjectParticipant.CREATOR.createFromParcel(parcel))
                        }
                    } else null,
                    parcel.readString(),
                    parcel.readString(),
                    if(parcel.readInt() != 0) parcel.readInt().let { count ->
                        ArrayList<DevelopmentDocument>(count).apply {
                            // Document records are the last list in the parcel; the two enums,
                            // sourceId and sourceKey follow them.
                            for(i in 0 until count) add(DevelopmentDocument.CREATOR.createFromParcel(parcel))
                        }
                    } else null,
                    if(parcel.readInt() != 0) ResultType.valueOf(parcel.readString()!!) else null,
                    if(parcel.readInt() != 0) ApartmentSaleType.valueOf(parcel.readString()!!) else null,
                    if(parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString()
            )
        }

        /**
         * The framework calls this when reading an array of ItemData; it returns an array of nulls
         * of the requested size for the caller to fill.
         */
        override fun newArray(size: Int): Array<ItemData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ItemData> = Creator()
    }
}
