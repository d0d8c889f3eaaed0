/*
 * Pairs a period string with an optional averagePricePerM2 value, for Gson and Parcel transfer.
 */
package ru.talvotro.api.entity.item

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as c

class GraphDataPoints(
    @c("period") val period: String?,
    @c("averagePricePerM2") val averagePricePerM2: Double?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() != 0) {
            // A Double cannot be written as null, so a leading int of 1 or 0 tells the reader
            // whether the value follows. A flag of 0 yields null rather than 0.0.
            parcel.readDouble()
        } else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(period)
        averagePricePerM2?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GraphDataPoints> {
        override fun createFromParcel(parcel: Parcel) = GraphDataPoints(parcel)

        override fun newArray(size: Int): Array<GraphDataPoints?> {
            return arrayOfNulls(size)
        }
    }
}
