package support.parcel.collection

import android.os.Parcel

object ParcelReader {

    val mapReader = MapReader()

    class MapReader {
        /**
         * Reads a map of strings written by MapParcels.writeMap: the size, then each key and value.
         */
        fun <K, V> readMap(source: Parcel, keyClass: Class<K>, valueClass: Class<V>): Map<K, V>? {
            val size = source.readInt()
            if (size < 0) return null
            return (0 until size).associate { keyClass.cast(source.readString()) to valueClass.cast(source.readString()) }
        }
    }
}
