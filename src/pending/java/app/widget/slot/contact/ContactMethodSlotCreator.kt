/*
 * Rebuilds a ContactMethodSlot and reads the value last. Unlike id, label and widget, a null value
 * is allowed here, since writeParcelable may have written null.
 */
package app.widget.slot.contact

import android.os.Parcel
import app.parameter.slot.SlotWidget

object ContactMethodSlotCreator : (Parcel) -> ContactMethodSlot {
    override fun invoke(parcel: Parcel): ContactMethodSlot = ContactMethodSlot(
        id = parcel.readString()!!,
        label = parcel.readString()!!,
        widget = parcel.readParcelable(SlotWidget::class.java.classLoader)!!,
        value = parcel.readParcelable(ContactMethodSlotValue::class.java.classLoader)
    )
}
