/*
 * Holds rent commission and deposit as free-form strings and parcels them as two nullable strings.
 */
package ru.talvotro.api.entity.item

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as c

data class RentDetails(
    @c("commission") val commission: String?,
    @c("deposit") val deposit: String?
) : Parcelable {

    override fun describeContents() = 0

    /**
     * writeString accepts null, so no presence flags are needed. createFromParcel reads the two
     * strings back in the same commission-then-deposit order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) =
        with(dest) {
            writeString(commission)
            writeString(deposit)
        }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RentDetails> {
            override fun createFromParcel(source: Parcel) = RentDetails(
                source.readString(),
                source.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<RentDetails>(size)
        }
    }
}
