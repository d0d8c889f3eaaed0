/*
 * Pairs a title and a value, both nullable, that Gson reads from the title and value keys and a
 * Parcel stores as two strings.
 */
package ru.talvotro.api.entity.item

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as c

data class TitleValue(@c("title") val name: String?,
                      @c("value") val value: String?) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TitleValue> {
            // Kotlin evaluates arguments left to right, so the first string read becomes name,
            // matching writeToParcel.
            override fun createFromParcel(parcel: Parcel) = TitleValue(parcel.readString(), parcel.readString())

            override fun newArray(size: Int) = arrayOfNulls<TitleValue>(size)
        }
    }
}
