/*
 * Wraps a raw JSON string of request parameters. Gson handles it through RawJsonAdapter rather
 * than by mapping fields, and it goes through a Parcel as that one string.
 */
package app.device.model

import android.os.Parcel
import android.os.Parcelable
import app.device.serialization.json.RawJsonAdapter
import com.google.gson.annotations.JsonAdapter

@JsonAdapter(RawJsonAdapter::class)
class RequestParams(val value: String): Parcelable {

    companion object {
        /**
         * Shared instance holding an empty JSON object.
         */
        val Empty = RequestParams("{}")

        @JvmField
        val CREATOR: Parcelable.Creator<RequestParams> = Creator()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestParams) return false
        return value == other.value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    /**
     * The full parameter text appears in the output, inside quotes.
     */
    override fun toString(): String = "RawJson('$value')"

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
    }

    class Creator : Parcelable.Creator<RequestParams> {
        override fun createFromParcel(parcel: Parcel): RequestParams {
            // Asserts the string is present, so a parcel holding null makes this throw.
            return RequestParams(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<RequestParams?> {
            return arrayOfNulls(size)
        }
    }

}
