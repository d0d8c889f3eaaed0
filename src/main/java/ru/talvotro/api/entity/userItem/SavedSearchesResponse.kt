/*
 * Holds the saved searches from the JSON "searches" field and parcels them as a count followed by
 * each SavedSearch in order.
 */
package ru.talvotro.api.entity.userItem

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class SavedSearchesResponse(

        @SerializedName("searches")
        val searches: List<SavedSearch>

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count comes first so the reader knows how many entries follow, and an empty list
        // writes only 0.
        parcel.writeInt(searches.size)

        searches.forEach { it.writeToParcel(parcel, 0) }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SavedSearchesResponse> = object : Parcelable.Creator<SavedSearchesResponse> {
            override fun createFromParcel(parcel: Parcel): SavedSearchesResponse {
                // The list is non-null, so unlike GetUserFavoritesResponse there is no presence
                // flag before the size.
                val size = parcel.readInt()

                val savedSearches = ArrayList<SavedSearch>(size)

                // Entries are read one after another from the current parcel position, so three
                // searches mean three CREATOR calls.
                for (i in 0 until size) {
                    savedSearches.add(SavedSearch.CREATOR.createFromParcel(parcel))
                }

                return SavedSearchesResponse(savedSearches)
            }

            override fun newArray(size: Int): Array<SavedSearchesResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
