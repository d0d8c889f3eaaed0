/*
 * Holds a longitude and latitude pair from JSON and parcels them as two doubles, longitude first.
 */
package ru.talvotro.api.entity.location

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as c

data class Location(
        @c("longitude")
        val longitude: Double,
        @c("latitude")
        val latitude: Double
) : Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeDouble(longitude)
        writeDouble(latitude)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Location> {
            // Reads depend on position: the constructor takes longitude before latitude, matching
            // the write order, so reordering either side silently swaps the coordinates.
            override fun createFromParcel(parcel: Parcel) = Location(
                    parcel.readDouble(),
                    parcel.readDouble())

            override fun newArray(size: Int) = arrayOfNulls<Location>(size)
        }
    }
}
