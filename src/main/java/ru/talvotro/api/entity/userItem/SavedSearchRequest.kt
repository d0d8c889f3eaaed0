/*
 * Request body describing a saved search: id may be absent and defaults to null, and the other
 * fields match SavedSearch without totalCount. As a Parcelable it writes the optional id first as
 * a presence flag plus value. Then come the description, subscription flag, schedule name and the
 * filter's own data, and CREATOR reads them back in that order.
 */
package ru.talvotro.api.entity.userItem

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import ru.talvotro.api.entity.item.SearchItemsFilter

class SavedSearchRequest(

        @SerializedName("id")
        val id: Int? = null,

        @SerializedName("description")
        val description: String,

        @SerializedName("isSubscribed")
        val isSubscribed: Boolean,

        @SerializedName("alertSchedule")
        val alertSchedule: AlertSchedule,

        @SerializedName("filters")
        val filters: SearchItemsFilter

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // presence flag, then value
        id?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        parcel.writeString(description)
        parcel.writeInt(if (isSubscribed) 1 else 0)
        parcel.writeString(alertSchedule.name)
        filters.writeToParcel(parcel, 0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SavedSearchRequest> = object : Parcelable.Creator<SavedSearchRequest> {
            override fun createFromParcel(parcel: Parcel): SavedSearchRequest {
                return SavedSearchRequest(
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    AlertSchedule.valueOf(parcel.readString()!!),
                    SearchItemsFilter.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<SavedSearchRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
