/*
 * Binds a FloorItem into a FloorViewHolder and forwards user edits. Raw range text is parsed and
 * sent, tagged with FloorItem::class, to the from or to input, and checkbox clicks send the
 * checked state. It also leaves a cleanup action on the holder.
 */
package floor.presentation

import app.filters.di.NumericInputEvent

class FloorPresenterImpl(
    val fromInputs: p1.c.a.a0.v0.a<NumericInputEvent>,
    val toInputs: p1.c.a.a0.v0.a<NumericInputEvent>,
    val notLastFloorInputs: p1.c.a.a0.v0.a<Boolean>
) : FloorPresenter {

    override fun a(view: FloorView, item: FloorItem, position: Int) {
        // Throws ClassCastException if the view is any FloorView other than FloorViewHolder.
        val holder = view as FloorViewHolder
        val fromValue = item.fromValue
        val toValue = item.toValue
        holder.numericRangeInput.setRawValues(fromValue, toValue)

        val isNotLastFloor = item.isNotLastFloor
        holder.notLastFloorCheckBox.isChecked = isNotLastFloor

        holder.numericRangeInput.setFromNumericRawInputListener { raw ->
            val number = raw.toIntOrNull()
            fromInputs.b(NumericInputEvent(number, FloorItem::class))
        }
        holder.numericRangeInput.setToNumericRawInputListener { raw ->
            val number = raw.toIntOrNull()
            toInputs.b(NumericInputEvent(number, FloorItem::class))
        }
        holder.notLastFloorCheckBox.setOnClickListener(holder.CheckClickListener {
            notLastFloorInputs.b(it)
        })
        // The action detaches all three listeners and then clears itself, so a second p() call
        // does nothing until the next bind.
        holder.retryAction = {
            holder.setFromValueListener(null)
            holder.setToValueListener(null)
            holder.setNotLastFloorListener(null)
            holder.retryAction = null
        }
    }
}
