/*
 * A rectangle given by its top-left and bottom-right Location corners, read by Gson and passed
 * through a Parcel. Both corners are non-null, so the parcel holds them back to back with no
 * presence flag. The Parcel constructor reads topLeft first to match writeToParcel. As a data
 * class, its equality compares both corners.
 */
package ru.talvotro.api.entity.item

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as c

import ru.talvotro.api.entity.location.Location

data class GeographicWindow(
    @c("topLeft") val topLeft: Location,
    @c("bottomRight") val bottomRight: Location
) : Parcelable {

    constructor(parcel: Parcel) : this(
        Location.CREATOR.createFromParcel(parcel),
        Location.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        topLeft.writeToParcel(parcel, 0)
        bottomRight.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GeographicWindow> {
        override fun createFromParcel(parcel: Parcel) = GeographicWindow(parcel)

        override fun newArray(size: Int): Array<GeographicWindow?> {
            return arrayOfNulls(size)
        }
    }
}
