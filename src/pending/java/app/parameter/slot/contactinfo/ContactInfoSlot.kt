/*
 * A slot holding an optional contact info value, parceled after the base slot's id, label and
 * widget.
 */
package app.parameter.slot.contactinfo

import android.os.Parcel
import app.parameter.slot.HasSlotValue
import app.parameter.slot.Slot
import app.parameter.slot.SlotConfig
import app.parameter.slot.SlotWidget
import app.ui.res.createParcelable
import com.google.gson.annotations.SerializedName

class ContactInfoSlot(
        id: String,
        label: String,
        widget: SlotWidget<SlotConfig>,
        @SerializedName("value") var value: ContactInfoSlotValue?
) : Slot<SlotConfig>(
        id,
        label,
        widget
), HasSlotValue<ContactInfoSlotValue> {

    /**
     * Appends the value last so that CREATOR can read the three base fields first and then this
     * value.
     */
    override fun writeToParcel(dest: Parcel?, flags: Int) {
        super.writeToParcel(dest, flags)

        dest?.writeParcelable(value, flags)
    }

    companion object {
        @field:JvmField
        val CREATOR = createParcelable {
            ContactInfoSlot(
                    readString()!!,
                    readString()!!,
                    readParcelable<SlotWidget<SlotConfig>>(SlotWidget::class.java.classLoader)!!,
                    readParcelable<ContactInfoSlotValue>(ContactInfoSlotValue::class.java.classLoader)
            )
        }
    }
}
