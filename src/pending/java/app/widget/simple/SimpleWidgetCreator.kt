/*
 * Rebuilds a SimpleWidget from id, label and widget, read in that order, and any null value
 * throws.
 */
package app.widget.simple

import android.os.Parcel
import app.parameter.slot.SlotWidget

object SimpleWidgetCreator : (Parcel) -> SimpleWidget {
    override fun invoke(parcel: Parcel) = SimpleWidget(
        id = parcel.readString()!!,
        label = parcel.readString()!!,
        widget = parcel.readParcelable(SlotWidget::class.java.classLoader)!!
    )
}
