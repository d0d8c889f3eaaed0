/*
 * Describes one nearby station as a Gson-mapped value that can also cross Android components as a
 * Parcelable. The Parcel constructor reads fields in exactly the order writeToParcel writes them,
 * and CREATOR lets the platform rebuild instances from that stream.
 */
package ru.talvotro.api.entity.item

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as c

class ClosestStation(
    @c("id") val id: Int,
    @c("stationType") val stationType: StationType?,
    @c("name") val name: String?,
    @c("distanceString") val distanceString: String,
    @c("lineColors") val lineColors: MutableList<String>?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        if (parcel.readInt() != 0) StationType.valueOf(
            parcel.readString()!!
        ) else null,
        parcel.readString(),
        parcel.readString()!!,
        parcel.createStringArrayList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        stationType?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(name)
        parcel.writeString(distanceString)
        parcel.writeStringList(lineColors)

    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ClosestStation> {
        override fun createFromParcel(parcel: Parcel) = ClosestStation(parcel)

        override fun newArray(size: Int): Array<ClosestStation?> {
            return arrayOfNulls(size)
        }
    }
}
