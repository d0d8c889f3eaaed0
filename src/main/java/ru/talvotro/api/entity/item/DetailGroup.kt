/*
 * A titled group of detail rows, read by Gson and passed through a Parcel. The list is written as
 * a presence flag, then its size, then each Details entry in turn, and the Parcel constructor
 * reads the same sequence back.
 */
package ru.talvotro.api.entity.item

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as c

class DetailGroup(
    @c("heading") val heading: String?,
    @c("details") val details: MutableList<Details>?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() != 0) {
            // The size read here presizes the ArrayList and bounds the loop; an empty list writes
            // size 0 and comes back as an empty list, not null.
            val size = parcel.readInt()
            val list = ArrayList<Details>(size)
            for (i in 0 until size) {
                list.add(Details.CREATOR.createFromParcel(parcel))
            }
            list
        } else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(heading)
        details?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (detail in it) {
                detail.writeToParcel(parcel, 0)
            }
        } ?: run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DetailGroup> {
        override fun createFromParcel(parcel: Parcel) = DetailGroup(parcel)

        override fun newArray(size: Int): Array<DetailGroup?> {
            return arrayOfNulls(size)
        }
    }
}
