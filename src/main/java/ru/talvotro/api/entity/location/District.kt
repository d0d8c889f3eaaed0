/*
 * A Gson-mapped id and name, both nullable, that can also be sent in a Parcel. writeToParcel and
 * CREATOR must keep the same order: a 1 or 0 flag for id, then the id only when the flag is 1,
 * then name.
 */
package ru.talvotro.api.entity.location

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class District(

        @SerializedName("id")
        val id: Int?,

        @SerializedName("name")
        val name: String?

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<District> = object : Parcelable.Creator<District> {
            override fun createFromParcel(`in`: Parcel): District {
                // Kotlin evaluates the arguments left to right, so the flag and id are read before
                // name. A null id gives flag 0 and no int.
                return District(if (`in`.readInt() != 0) `in`.readInt() else null, `in`.readString())
            }

            override fun newArray(size: Int): Array<District?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id)
        } else parcel.writeInt(0)
        parcel.writeString(name)
    }
}
