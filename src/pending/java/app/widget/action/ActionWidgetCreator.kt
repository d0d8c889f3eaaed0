/*
 * Rebuilds an ActionWidget by reading id, label, then widget, and the writer must follow that
 * order.
 */
package app.widget.action

import android.os.Parcel
import app.parameter.slot.SlotWidget

object ActionWidgetCreator : (Parcel) -> ActionWidget {
    override fun invoke(parcel: Parcel) = ActionWidget(
        id = parcel.readString()!!,
        label = parcel.readString()!!,
        widget = parcel.readParcelable(SlotWidget::class.java.classLoader)!!
    )
}
