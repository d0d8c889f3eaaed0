/*
 * Defines a plain slot whose parcel CREATOR is built from BasicWidgetCreator.
 */
package app.widget.basic

import app.parameter.slot.Slot
import app.parameter.slot.SlotWidget
import app.ui.res.createParcelable

class BasicWidget(
    id: String,
    label: String,
    widget: SlotWidget<Any>
) : Slot<Any>(id, label, widget) {
    companion object {
        @JvmField
        val CREATOR = createParcelable(BasicWidgetCreator)
    }
}
