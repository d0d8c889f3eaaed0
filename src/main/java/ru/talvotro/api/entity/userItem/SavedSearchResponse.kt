/*
 * Wraps one SavedSearch from the JSON "search" field, and when parcelled it adds nothing of its
 * own, so its parcel is exactly the SavedSearch layout.
 */
package ru.talvotro.api.entity.userItem

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class SavedSearchResponse(

        @SerializedName("search")
        val search: SavedSearch

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The whole write is delegated, with no header or flag before it.
        search.writeToParcel(parcel, 0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SavedSearchResponse> = object : Parcelable.Creator<SavedSearchResponse> {
            override fun createFromParcel(parcel: Parcel): SavedSearchResponse {
                // Reading relies on SavedSearch.CREATOR consuming exactly the fields that
                // SavedSearch wrote.
                return SavedSearchResponse(
                        SavedSearch.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<SavedSearchResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
