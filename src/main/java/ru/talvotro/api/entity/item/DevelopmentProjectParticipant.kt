/*
 * Pairs a participant name with its type string, both nullable, mapped by Gson and parcelled as
 * two strings. The Parcel constructor reads name then type, matching writeToParcel; swapping
 * either order would silently swap the values.
 */
package ru.talvotro.api.entity.item

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as c

class DevelopmentProjectParticipant(
    @c("name") val name: String?,
    @c("type") val type: String?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(type)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DevelopmentProjectParticipant> {
        override fun createFromParcel(parcel: Parcel) = DevelopmentProjectParticipant(parcel)

        override fun newArray(size: Int): Array<DevelopmentProjectParticipant?> {
            return arrayOfNulls(size)
        }
    }
}
