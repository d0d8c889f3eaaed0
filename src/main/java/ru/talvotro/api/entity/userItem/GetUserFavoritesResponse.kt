/*
 * A page of favorite item summaries with its offset, limit and total count, filled from JSON and
 * passed as a Parcelable. The nullable items list is written as a presence flag, then a size and
 * each ItemSummary in turn. The three ints follow, and CREATOR reads back the same layout.
 */
package ru.talvotro.api.entity.userItem

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import ru.talvotro.api.entity.item.ItemSummary

/**
 * As a data class, its equals and copy cover all four fields, including a null list.
 */
data class GetUserFavoritesResponse(
        @SerializedName("items")
        val items: List<ItemSummary>?,

        @SerializedName("offset")
        val offset: Int,

        @SerializedName("limit")
        val limit: Int,

        @SerializedName("totalCount")
        val totalCount: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // presence flag, then size and elements
        if (items != null) {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            for (item in items) {
                // Each element writes itself inline with flags 0, so ItemSummary.CREATOR must
                // consume exactly what this writes or the ints after it misalign.
                item.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }

        parcel.writeInt(offset)
        parcel.writeInt(limit)
        parcel.writeInt(totalCount)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<GetUserFavoritesResponse> = object : Parcelable.Creator<GetUserFavoritesResponse> {

            override fun createFromParcel(parcel: Parcel): GetUserFavoritesResponse {
                return GetUserFavoritesResponse(
                    if (parcel.readInt() != 0) {
                        val size = parcel.readInt()
                        // The list capacity is preset from the stored size.
                        val items = ArrayList<ItemSummary>(size)
                        for (i in 0 until size) {
                            items.add(ItemSummary.CREATOR.createFromParcel(parcel))
                        }
                        items
                    } else {
                        null
                    },
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<GetUserFavoritesResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
