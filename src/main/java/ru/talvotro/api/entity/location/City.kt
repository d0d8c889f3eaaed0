/*
 * Describes a city with optional id, name, location and region id, filled by Gson and sent through
 * an Android Parcel. Each nullable field except name is written as a flag int followed by its
 * value only when the flag is 1, and createFromParcel reads the same sequence back.
 */
package ru.talvotro.api.entity.location

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as c

/**
 * Сущность города.
 */

class City(
        @c("id")            val id: Int?,
        @c("name")          val name: String?,
        @c("location")      val location: Location?,
        @c("regionId")      val regionId: Int?

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Для nullable-полей сначала пишется флаг наличия значения
        if (id != null) {
            parcel.writeInt(1)
            // For example, id 5 writes the ints 1, 5, while a null id writes only 0.
            parcel.writeInt(id)
        }
        else {
            parcel.writeInt(0)
        }
        parcel.writeString(name)

        if(location != null) {
            parcel.writeInt(1)
            location.writeToParcel(parcel, 0)
        }
        else {
            parcel.writeInt(0)
        }

        if (regionId != null) {
            parcel.writeInt(1)
            parcel.writeInt(regionId)
        }
        else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<City> {

        override fun createFromParcel(source: Parcel): City {
            return City(
                    if (source.readInt() != 0) source.readInt() else null,
                    source.readString(),
                    if (source.readInt() != 0) Location.CREATOR.createFromParcel(source) else null,
                    if (source.readInt() != 0) source.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<City?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<City> = Creator()
    }

}
