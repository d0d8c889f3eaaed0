/*
 * Holds a filterable area that Gson maps from JSON by field name and that Android components pass
 * as a Parcelable. writeToParcel and CREATOR must keep the same field order: id, name,
 * prepositionalName, then areaType. Fixed identifiers for two cities follow the class.
 */
package ru.talvotro.api.entity.location

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as c

data class FilterArea(
        @c("id")
        val id: Int,
        @c("name")
        val name: String,
        @c("prepositionalName")
        val prepositionalName: String? = null,
        @c("areaType")
        val areaType: AreaType?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(id)
        writeString(name)
        writeString(prepositionalName)
        // A flag of 1 followed by the enum constant's name marks a present areaType, and 0 marks
        // null. createFromParcel reads the flag first, then rebuilds the value with valueOf, which
        // throws on an unknown name.
        areaType.let {
            if (it != null) {
                writeInt(1)
                writeString(it.name)
            } else {
                writeInt(0)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterArea> = object : Parcelable.Creator<FilterArea> {
            override fun createFromParcel(parcel: Parcel) = FilterArea(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else AreaType.valueOf(parcel.readString()!!)
            )

            override fun newArray(size: Int) = arrayOfNulls<FilterArea>(size)
        }
    }
}

const val MOSCOW_NAME = "Москва"
const val MOSCOW_PREPOSITIONAL_NAME = "Москве"
const val MOSCOW_ID = 3584
const val SAINT_PETERSBURG_ID = 3414
