/*
 * Keeps every value in one Bundle and writes that bundle as the whole parcel. CREATOR reads it
 * back with this class's loader. get/put and getMap/putMap are aliases of the string and
 * string-map accessors, so both names reach the same keys.
 */
package app.ui.res

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

/**
 * A presenter's state across recreation: text, flags and string maps under string keys, kept in a
 * Bundle and parcelled with the activity's saved state.
 */
class SavedState(private val values: Bundle = Bundle()) : Parcelable {

    fun getString(key: String): String? = values.getString(key)

    fun putString(key: String, value: String?) = values.putString(key, value)

    fun get(key: String): String? = getString(key)

    fun put(key: String, value: String?) = putString(key, value)

    /**
     * containsKey tells an absent flag (null) from a stored false, since Bundle.getBoolean alone
     * gives false for both.
     */
    fun getBoolean(key: String): Boolean? = if (values.containsKey(key)) values.getBoolean(key) else null

    fun putBoolean(key: String, value: Boolean) = values.putBoolean(key, value)

    /**
     * Maps are stored as a HashMap copy, which is Serializable. The unchecked cast back throws
     * ClassCastException if another kind of value sits under the key.
     */
    @Suppress("UNCHECKED_CAST")
    fun getStringMap(key: String): Map<String, String>? = values.getSerializable(key) as Map<String, String>?

    fun putStringMap(key: String, value: Map<String, String>) = values.putSerializable(key, HashMap(value))

    fun getMap(key: String): Map<String, String>? = getStringMap(key)

    fun putMap(key: String, value: Map<String, String>) = putStringMap(key, value)

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeBundle(values)

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SavedState> {
        /**
         * The !! throws if the parcel holds a null bundle.
         */
        override fun createFromParcel(parcel: Parcel) = SavedState(parcel.readBundle(SavedState::class.java.classLoader)!!)

        override fun newArray(size: Int) = arrayOfNulls<SavedState>(size)
    }
}
