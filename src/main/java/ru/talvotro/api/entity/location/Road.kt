/*
 * Carries a road's optional id and name, filled by Gson from the id and name keys and sent through
 * Android parcels, with writeToParcel and CREATOR sharing one field order.
 */
package ru.talvotro.api.entity.location

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class Road(

        @SerializedName("id")
        val id: Int?,

        @SerializedName("name")
        val name: String?

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Road> = object : Parcelable.Creator<Road> {
            override fun createFromParcel(`in`: Parcel): Road {
                return Road(
                        if (`in`.readInt() != 0)
                            `in`.readInt()
                        else
                            null, `in`.readString())
            }

            override fun newArray(size: Int): Array<Road?> {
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
            // Inside the if-expression writeInt(1) runs first, so the outer writeInt then emits
            // the id right after the marker; a null id yields only the 0.
            id
        } else {
            0
        })
        parcel.writeString(name)
    }
}
