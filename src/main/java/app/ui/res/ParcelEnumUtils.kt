package app.ui.res

import android.os.Parcel

/**
 * Enums in parcels by their ordinal; -1 stands for null.
 */
object ParcelEnumUtils {
    fun writeEnum(dest: Parcel, value: Enum<*>?) = dest.writeInt(value?.ordinal ?: -1)

    fun <T : Enum<T>> readEnum(source: Parcel, values: Array<T>): T? = source.readInt().let { if (it < 0) null else values[it] }
}
