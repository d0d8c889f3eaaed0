package app.ui.res

import android.os.Parcel
import android.os.Parcelable

/**
 * Creates a [Parcelable.Creator] from a function that reads an instance from a parcel.
 */
fun <T : Parcelable> createParcelable(
    bodyToCreateInstance: Parcel.() -> T
): Parcelable.Creator<T> {
    return object : Parcelable.Creator<T> {
        override fun createFromParcel(source: Parcel): T {
            // Reading must follow the order in which writeToParcel wrote the fields.
            return source.bodyToCreateInstance()
        }

        override fun newArray(size: Int): Array<T?> {
            // The runtime element type is Parcelable; the cast is unchecked because T is erased.
            @Suppress("UNCHECKED_CAST")
            return arrayOfNulls<Parcelable>(size) as Array<T?>
        }

    }
}

/**
 * The same creator, made from a reader object that turns a parcel into an instance.
 */
@JvmName("createParcelableFromReader")
fun <T : Parcelable> ((Parcel) -> T).createParcelable(): Parcelable.Creator<T> = createParcelable(this)

/**
 * Writes a value that may be null, so that readValue reads it back, null included.
 */
fun Parcel.writeNullableValue(value: Any?) = writeValue(value)

/**
 * Reads a map that Parcel.writeMap wrote, with the key class's class loader.
 */
@Suppress("UNCHECKED_CAST")
fun <K, V> readParcelMap(parcel: Parcel, keyClass: Class<K>, valueClass: Class<V>): Map<K, V>? =
    parcel.readHashMap(keyClass.classLoader) as Map<K, V>?
