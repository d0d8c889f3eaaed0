/*
 * Describes a named gallery whose images form a list of lists of ImageDetail, mapped by Gson and
 * passed through a Parcel. The outer list is written as a presence flag and an outer size. Each
 * inner list follows as its own size and then its entries, and the Parcel constructor rebuilds
 * both levels in that same order.
 */
package ru.talvotro.api.entity.item

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as c

class Gallery(
    @c("name") val name: String?,
    @c("galleryType") val galleryType: String?,
    @c("images") val images: MutableList<MutableList<ImageDetail>>?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            val list = ArrayList<MutableList<ImageDetail>>(size)
            for (i in 0 until size) {
                // Each inner list carries its own count, so inner lists of different lengths,
                // empty ones included, come back with their sizes. Inner lists have no null flag.
                val innerSize = parcel.readInt()
                val innerList = ArrayList<ImageDetail>(innerSize)
                for (k in 0 until innerSize) {
                    innerList.add(ImageDetail.CREATOR.createFromParcel(parcel))
                }
                list.add(innerList)
            }
            list
        } else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(galleryType)
        images?.let { it ->
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (mutableList in it) {
                parcel.writeInt(mutableList.size)
                for (detail in mutableList) {
                    detail.writeToParcel(parcel, 0)
                }
            }
        } ?: run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Gallery> {
        override fun createFromParcel(parcel: Parcel) = Gallery(parcel)

        override fun newArray(size: Int): Array<Gallery?> {
            return arrayOfNulls(size)
        }
    }
}
