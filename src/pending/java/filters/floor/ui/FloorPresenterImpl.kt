/*
 * Binds a FloorItem into a FloorViewHolder and routes user edits out to three consumers. Left and
 * right text changes are parsed to Int and tagged with FloorItem::class before going to the from
 * and to consumers. Checkbox clicks send the checked state. Each bind replaces the holder's unbind
 * callback, and that callback clears the listeners once the view is unbound.
 */
package filters.floor.ui

import app.numericrange.NumericRangeChange
import p1.c.a.a0.v0.DismissConsumer

class FloorPresenterImpl(
    private val fromConsumer: DismissConsumer<NumericRangeChange>,
    private val toConsumer: DismissConsumer<NumericRangeChange>,
    private val isNotLastFloorConsumer: DismissConsumer<Boolean>
) : FloorPresenter {

    override fun bind(view: FloorView, item: FloorItem, position: Int) {
        // Precondition: the view must be a FloorViewHolder, or the cast throws ClassCastException.
        with(view as FloorViewHolder) {
            // A null bound shows as empty text: leftValue 3 gives "3", null gives "".
            numericRange.leftText = item.leftValue?.toString().orEmpty()
            numericRange.rightText = item.rightValue?.toString().orEmpty()
            isNotLastFloorButton.isChecked = item.notLastFloor
            // toIntOrNull turns "" or an out-of-range entry such as "99999999999" into null. The
            // FloorItem::class tag lets shared consumers tell this row's changes from other rows'.
            numericRange.onLeftTextChangeListener = {
                fromConsumer.accept(NumericRangeChange(it.toIntOrNull(), FloorItem::class))
            }
            numericRange.onRightTextChangeListener = {
                toConsumer.accept(NumericRangeChange(it.toIntOrNull(), FloorItem::class))
            }
            // CheckedClickListener reads the box's checked state when the click is handled and
            // passes it on.
            isNotLastFloorButton.setOnClickListener(
                CheckedClickListener { isNotLastFloor ->
                    isNotLastFloorConsumer.accept(isNotLastFloor)
                }
            )
            // Detaches all listeners once the view is unbound
            setUnbindCallback {
                numericRange.onLeftTextChangeListener = null
                numericRange.onRightTextChangeListener = null
                // This installs a wrapper around a null listener, so clicks still toggle the box
                // but report nothing.
                setNotLastFloorListener(null)
                // Clears the callback itself, so a second unbind without a new bind does nothing.
                setUnbindCallback(null)
            }
        }
    }
}
