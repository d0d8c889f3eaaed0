/*
 * Wraps one contact method string as a slot value that Gson can map and a Parcel can carry.
 */
package app.widget.slot.contact

import android.os.Parcel
import android.os.Parcelable
import app.parameter.slot.SlotValue
import com.google.gson.annotations.SerializedName

data class ContactMethodSlotValue(
    @SerializedName("contactMethod") val contactMethod: String
) : SlotValue {
    override fun describeContents(): Int = 0

    /**
     * The parcel form is only this single string, so createFromParcel reads back exactly one
     * string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contactMethod)
    }

    class ContactMethodSlotValueCreator : Parcelable.Creator<ContactMethodSlotValue> {
        /**
         * The non-null assertion holds because contactMethod is never null when written, but a
         * parcel holding null at this position would throw.
         */
        override fun createFromParcel(parcel: Parcel): ContactMethodSlotValue {
            return ContactMethodSlotValue(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ContactMethodSlotValue?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = ContactMethodSlotValueCreator()
    }
}
