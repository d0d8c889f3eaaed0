/*
 * Defines a slot that also has the SlotMarker role, with ActionWidgetCreator supplying its parcel
 * CREATOR.
 */
package app.widget.action

import app.parameter.slot.Slot
import app.parameter.slot.SlotMarker
import app.parameter.slot.SlotWidget
import app.ui.res.createParcelable

class ActionWidget(
    id: String,
    label: String,
    widget: SlotWidget<Any>
) : Slot<Any>(id, label, widget), SlotMarker {
    companion object {
        @JvmField
        val CREATOR = createParcelable(ActionWidgetCreator)
    }
}
