/*
 * Carries a region's optional id and name, filled by Gson from the id and name keys and passed
 * between Android components as a Parcelable, with writing and reading kept in the same field
 * order.
 */
package ru.talvotro.api.entity.location

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class Region(

        @SerializedName("id")
        val id: Int?,

        @SerializedName("name")
        val name: String?

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Region> = object : Parcelable.Creator<Region> {
            override fun createFromParcel(`in`: Parcel): Region {
                // The marker is read first, and only a nonzero marker means the next int is the
                // id; the name always follows.
                return Region(
                        if (`in`.readInt() != 0)
                            `in`.readInt()
                        else
                            null, `in`.readString())
            }

            override fun newArray(size: Int): Array<Region?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A present id is written as a 1 marker followed by the value, a missing one as a single 0
        parcel.writeInt(if (id != null) {
            parcel.writeInt(1)
            id
        } else {
            0
        })
        parcel.writeString(name)
    }
}
