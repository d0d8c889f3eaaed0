/*
 * A slot with no value of its own, parceled with just the base id, label and widget.
 */
package app.parameter.slot.simple

import app.parameter.slot.Slot
import app.parameter.slot.SlotConfig
import app.parameter.slot.SlotWidget
import app.ui.res.createParcelable

class SimpleSlot(
        id: String,
        label: String,
        widget: SlotWidget<SlotConfig>
) : Slot<SlotConfig>(
        id,
        label,
        widget
) {

    companion object {

        @field:JvmField
        val CREATOR = createParcelable {
            SimpleSlot(
                    readString()!!,
                    readString()!!,
                    readParcelable<SlotWidget<SlotConfig>>(SlotWidget::class.java.classLoader)!!
            )
        }
    }
}
