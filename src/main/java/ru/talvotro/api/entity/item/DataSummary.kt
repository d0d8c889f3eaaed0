/*
 * Holds the summary of one search result, filled by Gson and carried between Android components as
 * a Parcelable. writeToParcel and the Parcel constructor form a pair that must list fields in the
 * same order. Strings go as they are, each nullable nested object or number is preceded by an int
 * flag of 1 or 0, and booleans travel as ints. Nested Location and ClosestStation values write
 * themselves inline into the same parcel.
 */
package ru.talvotro.api.entity.item

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as c

import ru.talvotro.api.entity.location.Location

class DataSummary(
    @c("resultType") val resultType: ResultType,
    @c("constructionStage") val constructionStage: ConstructionStage?,
    @c("price") val price: String,
    @c("title") val title: String,
    @c("details") val details: String,
    @c("address") val address: String,
    @c("location") val location: Location?,
    @c("isVerifiedProAgency") val isVerifiedProAgency: Boolean,
    @c("isPremium") val isPremium: Boolean,
    @c("station") val station: ClosestStation?,
    @c("floor") val floor: String?,
    @c("sourceId") val sourceId: Int?,
    @c("sourceKey") val sourceKey: String?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        ResultType.valueOf(parcel.readString()!!),
        if (parcel.readInt() != 0) {
            ConstructionStage.valueOf(parcel.readString()!!)
        } else null,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() != 0) {
            Location.CREATOR.createFromParcel(parcel)
        } else null,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) {
            // Calls the ClosestStation parcel constructor directly, which consumes exactly the
            // fields that ClosestStation.writeToParcel put here.
            ClosestStation(parcel)
        } else null,
        parcel.readString(),
        if (parcel.readInt() != 0) {
            // The int id is present only when the preceding flag is 1, so a null sourceId and an
            // id of 0 stay distinct.
            parcel.readInt()
        } else null,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(resultType.name)
        constructionStage?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(price)
        parcel.writeString(title)
        parcel.writeString(details)
        parcel.writeString(address)
        location?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeInt(if (isVerifiedProAgency) 1 else 0)
        parcel.writeInt(if (isPremium) 1 else 0)
        station?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(floor)
        sourceId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(sourceKey)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DataSummary> {
        override fun createFromParcel(parcel: Parcel) = DataSummary(parcel)

        override fun newArray(size: Int): Array<DataSummary?> {
            return arrayOfNulls(size)
        }
    }
}
