/*
 * Defines a plain slot whose parcel CREATOR is built from SimpleWidgetCreator, without the marker
 * role.
 */
package app.widget.simple

import app.parameter.slot.Slot
import app.parameter.slot.SlotWidget
import app.ui.res.createParcelable

class SimpleWidget(
    id: String,
    label: String,
    widget: SlotWidget<Any>
) : Slot<Any>(id, label, widget) {
    companion object {
        @JvmField
        val CREATOR = createParcelable(SimpleWidgetCreator)
    }
}
