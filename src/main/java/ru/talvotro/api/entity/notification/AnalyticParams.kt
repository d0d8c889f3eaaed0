/*
 * Carries a string-to-string analytics map between Android components as a Parcelable.
 * writeToParcel hands the whole map to MapParcels, and CREATOR reads it back through
 * ParcelReader.mapReader with String as both key and value type.
 */
package ru.talvotro.api.entity.notification

import android.os.Parcel
import android.os.Parcelable
import app.core.common.util.MapParcels
import support.parcel.collection.ParcelReader

class AnalyticParams(
        val analytics: Map<String, String>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        MapParcels.writeMap(dest, analytics)
    }


    companion object CREATOR : Parcelable.Creator<AnalyticParams> {
        override fun createFromParcel(source: Parcel): AnalyticParams {
            // A null result from the reader becomes an empty map, so a missing map yields empty
            // analytics rather than a null property.
            val map = ParcelReader.mapReader.readMap(source, String::class.java, String::class.java) ?: mapOf()
            return AnalyticParams(
                    map
            )
        }

        override fun newArray(size: Int): Array<AnalyticParams?> {
            return arrayOfNulls(size)
        }
    }
}
