/*
 * A user's saved search with a description, subscription state, optional result count, alert
 * schedule and filters, read from JSON and passed as a Parcelable. isSubscribed, totalCount and
 * filters are mutable, so a parcel holds whatever values they have at write time. The parcel
 * layout is id, description, subscribed flag, count presence flag with an optional value, schedule
 * name, and then the filter's own fields.
 */
package ru.talvotro.api.entity.userItem

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import ru.talvotro.api.entity.item.SearchItemsFilter

class SavedSearch(

        @SerializedName("id")
        val id: Int,

        @SerializedName("description")
        val description: String,

        @SerializedName("isSubscribed")
        var isSubscribed: Boolean,

        @SerializedName("totalCount")
        var totalCount: Int?,

        @SerializedName("alertSchedule")
        val alertSchedule: AlertSchedule,

        @SerializedName("filters")
        var filters: SearchItemsFilter

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(description)
        parcel.writeInt(if (isSubscribed) 1 else 0)

        // presence flag, then value
        totalCount?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        parcel.writeString(alertSchedule.name)
        filters.writeToParcel(parcel, 0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SavedSearch> = object : Parcelable.Creator<SavedSearch> {
            override fun createFromParcel(parcel: Parcel): SavedSearch {
                return SavedSearch(
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readInt() != 0,
                        if (parcel.readInt() != 0) parcel.readInt() else null,
                        AlertSchedule.valueOf(parcel.readString()!!),
                        SearchItemsFilter.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<SavedSearch?> {
                return arrayOfNulls(size)
            }
        }
    }
}
