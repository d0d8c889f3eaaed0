/*
 * Base for a form slot with an id, a label and a typed widget, read from JSON keys id, label and
 * widget; subclass creators read these three back first.
 */
package app.parameter.slot

import android.os.Parcel
import com.google.gson.annotations.SerializedName

abstract class Slot<T : SlotConfig>(
        @SerializedName("id") val slotId: String,
        @SerializedName("label") val slotLabel: String,
        @SerializedName("widget") val slotWidget: SlotWidget<T>
) : ParcelableBase() {

    /**
     * Omits the label and the config, printing only the id and the widget type's value.
     */
    override fun toString(): String {
        return StringBuilder()
                .append("Slot(")
                .append("id:$slotId, type:${slotWidget.type.value}")
                .append(')')
                .toString()
    }

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        dest?.writeString(slotId)
        dest?.writeString(slotLabel)

        dest?.writeParcelable(slotWidget, flags)
    }

    override fun describeContents(): Int = 0
}
