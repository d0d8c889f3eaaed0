/*
 * Carries a heading and an optional list of item summaries, read from JSON by Gson and passed
 * between Android components as a Parcel. The heading is written first, then a presence flag, size
 * and elements for the list, and createFromParcel reads them back in that order.
 */
package ru.talvotro.api.entity.item

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as c

class SimilarResults(
        @c("heading") val heading: String?,
        @c("results") val results: List<ItemSummary>?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(heading)
        // Флаг наличия списка, затем его размер и элементы
        if (results != null) {
            // Flag 1 with size 0 stands for an empty list, while flag 0 alone stands for null.
            parcel.writeInt(1)
            parcel.writeInt(results.size)
            for (item in results) {
                item.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SimilarResults> {

        override fun createFromParcel(source: Parcel): SimilarResults {
            // The heading must be read before the list flag to match the write order; a null
            // heading written by writeString comes back as null.
            val heading = source.readString()

            val items = if (source.readInt() != 0) {
                val len = source.readInt()
                val list = ArrayList<ItemSummary>(len)
                for (i in 0 until len) {
                    list.add(ItemSummary.CREATOR.createFromParcel(source))
                }
                list
            } else {
                null
            }

            return SimilarResults(heading, items)
        }

        override fun newArray(size: Int): Array<SimilarResults?> {
            return arrayOfNulls(size)
        }

    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SimilarResults> = Creator()
    }

}
