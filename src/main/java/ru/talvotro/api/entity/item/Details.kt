/*
 * One name, value and tooltip row, mapped by Gson and parcelled as three nullable strings.
 * writeToParcel and the Parcel constructor must keep the same order of name, value, tooltip,
 * because the parcel carries no field labels.
 */
package ru.talvotro.api.entity.item

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as c

class Details(
    @c("name") val name: String?,
    @c("value") val value: String?,
    @c("tooltip") val tooltip: String?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(value)
        parcel.writeString(tooltip)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Details> {
        override fun createFromParcel(parcel: Parcel) = Details(parcel)

        override fun newArray(size: Int): Array<Details?> {
            return arrayOfNulls(size)
        }
    }
}
