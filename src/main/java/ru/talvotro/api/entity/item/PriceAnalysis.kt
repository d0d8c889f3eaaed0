/*
 * Groups price statistics at city, district and metro level and makes them Parcelable. Each part
 * is written as a presence flag followed by the nested LocalPriceAnalysis's own parcel data.
 * CREATOR reads them back in the same city, district, metro order, delegating to
 * LocalPriceAnalysis.CREATOR.
 */
package ru.talvotro.api.entity.item

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as c

class PriceAnalysis(
    @c("cityPriceAnalysis") val cityPriceAnalysis: LocalPriceAnalysis?,
    @c("districtPriceAnalysis") val districtPriceAnalysis: LocalPriceAnalysis?,
    @c("metroPriceAnalysis") val metroPriceAnalysis: LocalPriceAnalysis?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // If only the district analysis is present, the parcel holds 0, then 1 and the district's
        // fields, then 0. The reader depends on exactly this sequence.
        cityPriceAnalysis?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, 0)
        } ?: dest.writeInt(0)
        districtPriceAnalysis?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, 0)
        } ?: dest.writeInt(0)
        metroPriceAnalysis?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, 0)
        } ?: dest.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PriceAnalysis> {
            override fun createFromParcel(`in`: Parcel): PriceAnalysis {
                // A nonzero flag means a nested object follows. Reading it consumes exactly what
                // LocalPriceAnalysis.writeToParcel wrote, which leaves the parcel positioned at
                // the next flag.
                val cityPriceAnalysis = if (`in`.readInt() != 0) {
                    LocalPriceAnalysis.CREATOR.createFromParcel(`in`)
                } else {
                    null
                }
                val districtPriceAnalysis = if (`in`.readInt() != 0) {
                    LocalPriceAnalysis.CREATOR.createFromParcel(`in`)
                } else {
                    null
                }
                val metroPriceAnalysis = if (`in`.readInt() != 0) {
                    LocalPriceAnalysis.CREATOR.createFromParcel(`in`)
                } else {
                    null
                }
                return PriceAnalysis(
                    cityPriceAnalysis,
                    districtPriceAnalysis,
                    metroPriceAnalysis
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<PriceAnalysis>(size)
        }
    }
}
