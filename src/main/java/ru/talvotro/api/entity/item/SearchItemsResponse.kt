/*
 * Holds one page of search results, filled by Gson from the JSON keys in the annotations, and
 * moves it through an Android Parcel. writeToParcel and Creator.createFromParcel must keep one
 * order: item list, page, offset, limit, totalCount, then filters.
 */
package ru.talvotro.api.entity.item

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as c

/**
 * Ответ сервера на поиск объявлений.
 */

data class SearchItemsResponse(@c("items") val items: List<ItemSummary>?,
                               @c("page") val page: Int,
                               @c("offset") val offset: Int,
                               @c("limit") val limit: Int,
                               @c("totalCount") val totalCount: Int,
                               @c("filters") val filters: SearchItemsFilter) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Флаг наличия списка, затем его размер и элементы
        if (items != null) {
            // The 1 lets the reader tell null from empty: an empty list writes 1, 0 and a null
            // list writes only 0.
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            for (item in items) {
                item.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(page)
        parcel.writeInt(offset)
        parcel.writeInt(limit)
        parcel.writeInt(totalCount)
        // filters is non-null and written last, so the reader calls SearchItemsFilter.CREATOR
        // right after totalCount with no presence flag.
        filters.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SearchItemsResponse> {

        override fun createFromParcel(source: Parcel): SearchItemsResponse {

            val items = if (source.readInt() != 0) {
                // For example the ints 1, 2 followed by two ItemSummary records rebuild a list of
                // two.
                val len = source.readInt()
                val list = ArrayList<ItemSummary>(len)
                for (i in 0 until len) {
                    list.add(ItemSummary.CREATOR.createFromParcel(source))
                }
                list
            } else {
                null
            }

            val page = source.readInt()
            val offset = source.readInt()
            val limit = source.readInt()
            val totalCount = source.readInt()
            val filters = SearchItemsFilter.CREATOR.createFromParcel(source)

            return SearchItemsResponse(items, page, offset, limit, totalCount, filters)
        }

        override fun newArray(size: Int): Array<SearchItemsResponse?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchItemsResponse> = Creator()
    }

}
