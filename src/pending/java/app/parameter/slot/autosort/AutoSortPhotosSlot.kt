/*
 * A slot holding an optional auto-sort photos value, parceled after the base slot fields; it also
 * carries the SlotMarker tag.
 */
package app.parameter.slot.autosort

import android.os.Parcel
import app.parameter.slot.HasSlotValue
import app.parameter.slot.Slot
import app.parameter.slot.SlotConfig
import app.parameter.slot.SlotMarker
import app.parameter.slot.SlotWidget
import app.ui.res.createParcelable
import com.google.gson.annotations.SerializedName

class AutoSortPhotosSlot(
        id: String,
        label: String,
        widget: SlotWidget<SlotConfig>,
        @SerializedName("value") var value: AutoSortPhotosSlotValue?
) : Slot<SlotConfig>(
        id,
        label,
        widget
), HasSlotValue<AutoSortPhotosSlotValue>,
        SlotMarker {

    /**
     * The value goes last, after the id, label and widget written by the superclass, matching the
     * read order in CREATOR below.
     */
    override fun writeToParcel(dest: Parcel?, flags: Int) {
        super.writeToParcel(dest, flags)

        dest?.writeParcelable(value, flags)
    }

    companion object {
        @field:JvmField
        val CREATOR = createParcelable {
            AutoSortPhotosSlot(
                    readString()!!,
                    readString()!!,
                    readParcelable<SlotWidget<SlotConfig>>(SlotWidget::class.java.classLoader)!!,
                    readParcelable<AutoSortPhotosSlotValue>(AutoSortPhotosSlotValue::class.java.classLoader)
            )
        }
    }
}
