/*
 * Wraps one nullable document name for Gson and for Parcel transfer. The parcel holds only that
 * string, so a null name round-trips as null.
 */
package ru.talvotro.api.entity.item

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as c

class DevelopmentDocument(
    @c("name") val name: String?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DevelopmentDocument> {
        override fun createFromParcel(parcel: Parcel) = DevelopmentDocument(parcel)

        override fun newArray(size: Int): Array<DevelopmentDocument?> {
            return arrayOfNulls(size)
        }
    }
}
