/*
 * Carries a contact's optional manager name and a phone number, filled from JSON keys manager and
 * phone and parceled as two strings.
 */
package app.parameter.slot.contactinfo

import android.os.Parcel
import android.os.Parcelable
import app.parameter.slot.SlotValue
import com.google.gson.annotations.SerializedName

data class ContactInfoSlotValue(
        @SerializedName("manager") val manager: String?,
        @SerializedName("phone") val phone: String
) : SlotValue {

    companion object {
        /**
         * Exposed as a static field so Android can find the creator by name.
         */
        @field:JvmField
        val CREATOR = ContactInfoSlotValueCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(manager)
        dest.writeString(phone)
    }

    class ContactInfoSlotValueCreator : Parcelable.Creator<ContactInfoSlotValue> {

        /**
         * Reads the strings in the order writeToParcel wrote them, manager first and then phone;
         * swapping the order on either side would cross the two fields.
         */
        override fun createFromParcel(source: Parcel): ContactInfoSlotValue? =
                ContactInfoSlotValue(
                        source.readString(),
                        source.readString()
                )

        override fun newArray(size: Int): Array<ContactInfoSlotValue?> = arrayOfNulls(size)
    }
}
