/*
 * Extends a slot with a nullable contact method value that is added after the parent's parcel
 * fields.
 */
package app.widget.slot.contact

import android.os.Parcel
import app.parameter.slot.HasSlotValue
import app.parameter.slot.Slot
import app.parameter.slot.SlotWidget
import app.ui.res.createParcelable
import com.google.gson.annotations.SerializedName

class ContactMethodSlot(
    id: String,
    label: String,
    widget: SlotWidget<Any>,
    @SerializedName("value") override var value: ContactMethodSlotValue?
) : HasSlotValue<ContactMethodSlotValue>, Slot<Any>(id, label, widget) {
    override fun writeToParcel(dest: Parcel?, flags: Int) {
        // Parent fields go first and the value goes last, which matches the order
        // ContactMethodSlotCreator reads them in. When dest is null, nothing is written.
        super.writeToParcel(dest, flags)
        dest?.writeParcelable(value, flags)
    }

    companion object {
        @JvmField
        val CREATOR = createParcelable(ContactMethodSlotCreator)
    }
}
