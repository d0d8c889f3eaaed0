/*
 * Carries two lists of areas, popular ones and all others, and flattens both into one parcel. Each
 * list is written as its size followed by each FilterArea's own fields. CREATOR reads the first
 * count and that many areas, then the second count and its areas.
 */
package ru.talvotro.api.entity.location

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as c

class FilterAreasResponse(
        @c("popularFilterAreas")
        val popularFilterAreas: List<FilterArea>,
        @c("filterAreas")
        val filterAreas: List<FilterArea>
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // The sizes are needed because FilterArea records have no terminator. For 2 popular areas
        // and 0 others, the parcel holds 2, two records, then 0.
        writeInt(popularFilterAreas.size)
        popularFilterAreas.forEach { it.writeToParcel(parcel, 0) }
        writeInt(filterAreas.size)
        filterAreas.forEach { it.writeToParcel(parcel, 0) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterAreasResponse> =
            object : Parcelable.Creator<FilterAreasResponse> {
                override fun createFromParcel(parcel: Parcel) = FilterAreasResponse(
                    MutableList(parcel.readInt()) { FilterArea.CREATOR.createFromParcel(parcel) },
                    MutableList(parcel.readInt()) { FilterArea.CREATOR.createFromParcel(parcel) }
                )

                override fun newArray(size: Int) = arrayOfNulls<FilterAreasResponse>(size)
            }
    }
}
