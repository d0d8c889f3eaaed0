/*
 * Holds one area's price statistics, which Gson reads from JSON, and passes them between Android
 * components as a Parcelable. writeToParcel writes each nullable field as a 1/0 presence flag
 * followed by its value. CREATOR reads the fields back in the same order. Both methods must
 * therefore be changed together.
 */
package ru.talvotro.api.entity.item

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as c

class LocalPriceAnalysis(
    @c("areaTitle") val areaTitle: String?,
    @c("graphDataPoints") val graphDataPoints: List<GraphDataPoints>?,
    @c("lastTwoMonthAveragePerApartment") val lastTwoMonthAveragePerApartment: Int?,
    @c("lastTwoMonthAveragePerM2") val lastTwoMonthAveragePerM2: Int?,
    @c("percentageComparedToItemPrice") val percentageComparedToItemPrice: Double?
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The field order here is the parcel format that createFromParcel reads. Reordering or
     * inserting a field on only one side shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(areaTitle)
        // A list is written as flag 1, then its size, then each element through GraphDataPoints'
        // own writeToParcel. For example, two points give 1, 2, point, point, while a null list
        // gives a single 0.
        graphDataPoints?.run {
            dest.writeInt(1)
            dest.writeInt(size)
            forEach {
                it.writeToParcel(dest, 0)
            }
        } ?: dest.writeInt(0)
        // The flag keeps null distinct from zero: 150000 is written as 1, 150000, and null is
        // written as 0.
        lastTwoMonthAveragePerApartment?.run {
            dest.writeInt(1)
            dest.writeInt(this)
        } ?: dest.writeInt(0)
        lastTwoMonthAveragePerM2?.run {
            dest.writeInt(1)
            dest.writeInt(this)
        } ?: dest.writeInt(0)
        percentageComparedToItemPrice?.run {
            dest.writeInt(1)
            dest.writeDouble(this)
        } ?: dest.writeInt(0)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<LocalPriceAnalysis> {

            override fun createFromParcel(source: Parcel): LocalPriceAnalysis {
                val areaTitle = source.readString()
                // The size read here both presizes the ArrayList and drives repeat, so it must
                // match the count that writeToParcel wrote.
                val graphDataPoints = if (source.readInt() != 0) {
                    val size = source.readInt()
                    ArrayList<GraphDataPoints>(size).apply {
                        repeat(size) {
                            add(GraphDataPoints.CREATOR.createFromParcel(source))
                        }
                    }
                } else {
                    null
                }
                val lastTwoMonthAveragePerApartment = if (source.readInt() != 0) {
                    source.readInt()
                } else {
                    null
                }
                val lastTwoMonthAveragePerM2 = if (source.readInt() != 0) {
                    source.readInt()
                } else {
                    null
                }
                val percentageComparedToItemPrice = if (source.readInt() != 0) {
                    source.readDouble()
                } else {
                    null
                }
                return LocalPriceAnalysis(
                    areaTitle,
                    graphDataPoints,
                    lastTwoMonthAveragePerApartment,
                    lastTwoMonthAveragePerM2,
                    percentageComparedToItemPrice
                )
            }

            override fun newArray(size: Int): Array<LocalPriceAnalysis?> {
                return arrayOfNulls(size)
            }
        }

    }
}
