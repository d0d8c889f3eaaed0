/*
 * Binds a range item to its view holder and forwards edits of both fields to the from and to
 * consumers, tagging each change with type. Binding installs listeners and a reset action that the
 * holder runs on recycle to detach them.
 */
package app.numericrange

import kotlin.reflect.KClass
import p1.c.a.a0.v0.a

class NumericRangeDelegate(val fromConsumer: a<NumericRangeChange>,
                           val toConsumer: a<NumericRangeChange>,
                           val type: KClass<*>) : NumericRangePresenter {

    override fun a(view: NumericRangeItemView, item: NumericRangeItem, position: Int) {
        // The view must be a NumericRangeViewHolder, or this cast throws.
        with(view as NumericRangeViewHolder) {
            val resources = this.view.resources
            groupInput.title = resources.getString(item.titleRes)
            groupInput.showTitle = true

            val fromValue = item.fromValue
            val toValue = item.toValue

            // Null bounds show as empty text; texts are filled before this bind's listeners are
            // attached.
            groupInput.setLeftText(fromValue?.toString() ?: "")
            groupInput.setRightText(toValue?.toString() ?: "")

            groupInput.setOnLeftTextChangeListener(FromTextChangeListener(this@NumericRangeDelegate, item))
            groupInput.setOnRightTextChangeListener(ToTextChangeListener(this@NumericRangeDelegate, item))

            recycleCallback = ViewResetAction(view)
        }
    }

}
