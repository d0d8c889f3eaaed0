/*
 * Rebuilds a BasicWidget from id, label and widget, read in that order, and any null value throws.
 */
package app.widget.basic

import android.os.Parcel
import app.parameter.slot.SlotWidget

object BasicWidgetCreator : (Parcel) -> BasicWidget {
    override fun invoke(parcel: Parcel) = BasicWidget(
        id = parcel.readString()!!,
        label = parcel.readString()!!,
        widget = parcel.readParcelable(SlotWidget::class.java.classLoader)!!
    )
}
