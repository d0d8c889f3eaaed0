/*
 * Describes a suggested place such as a city, with id, name, optional type, coordinates, parent
 * name, colors and metro flag, mapped from JSON by Gson and moved through Android parcels.
 * Optional type, location and flag fields are written behind a 1 or 0 marker, and createFromParcel
 * reads every field back in exactly the order writeToParcel writes it.
 */
package ru.talvotro.api.entity.location

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SuggestedArea(

        @SerializedName("id")
        val id: Int,

        @SerializedName("name")
        val name: String,

        @SerializedName("areaType")
        val areaType: AreaType?,

        @SerializedName("location")
        val location: Location? = null,

        @SerializedName("parentName")
        val parentName: String? = null,

        @SerializedName("colors")
        val colors: MutableList<String>? = null,

        @SerializedName("hasMetros")
        val hasMetros: Boolean? = null

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SuggestedArea> = object : Parcelable.Creator<SuggestedArea> {
            override fun createFromParcel(`in`: Parcel): SuggestedArea = SuggestedArea(
                    id = `in`.readInt(),
                    name = `in`.readString()!!,
                    areaType = if (`in`.readInt() != 0) AreaType.valueOf(`in`.readString()!!) else null,
                    location = if (`in`.readInt() != 0) Location.CREATOR.createFromParcel(`in`) else null,
                    parentName = `in`.readString(),
                    colors = `in`.createStringArrayList(),
                    hasMetros = if (`in`.readInt() != 0) `in`.readInt() != 0 else null)

            override fun newArray(size: Int): Array<SuggestedArea?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(id)
            writeString(name)
            if (areaType != null) {
                writeInt(1)
                writeString(areaType.name)
            } else {
                writeInt(0)
            }
            if (location != null) {
                writeInt(1)
                location.writeToParcel(this, 0)
            } else {
                writeInt(0)
            }
            writeString(parentName)
            // Android writes a null list as a negative length, which createStringArrayList reads
            // back as null.
            writeStringList(colors)
            if (hasMetros != null) {
                writeInt(1)
                writeInt(if (hasMetros) 1 else 0)
            } else {
                writeInt(0)
            }
        }
    }
}
