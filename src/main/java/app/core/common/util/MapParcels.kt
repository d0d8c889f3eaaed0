package app.core.common.util

import android.os.Parcel

object MapParcels {

    /**
     * Writes the size, then each key and value; ParcelReader.mapReader reads it back.
     */
    fun writeMap(dest: Parcel, map: Map<String, String>) {
        dest.writeInt(map.size)
        for ((key, value) in map) {
            dest.writeString(key)
            dest.writeString(value)
        }
    }
}
