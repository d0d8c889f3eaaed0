/*
 * Binds a NumericRangeItem to its row and routes the row's edits outward. A bind sets the title
 * text from item.titleRes and the stored bounds, then installs the from and to handlers, which
 * send events to fromConsumer and toConsumer. Each event is tagged with type, so presenters that
 * share the same consumers still produce events that can be told apart.
 */
package app.filters.di

import kotlin.reflect.KClass

class NumericRangePresenterImpl(
    val fromConsumer: p1.c.a.a0.v0.a<NumericInputEvent>,
    val toConsumer: p1.c.a.a0.v0.a<NumericInputEvent>,
    val type: KClass<*>
) : NumericRangePresenter {

    override fun a(view: NumericRangeView, item: NumericRangeItem, position: Int) {
        // Smart-casts view for the rest of the method, and throws ClassCastException for any other
        // NumericRangeView implementation.
        view as NumericRangeViewHolder

        view.titleView.text =
            view.view.resources.getString(item.titleRes)
        // The bounds are written before the handlers are installed, so this write happens while
        // the previous bind's handlers, or none, are attached.
        view.rangeInput.setRawValues(item.from, item.to)
        view.rangeInput.setFromNumericRawInputListener(FromInputHandler(this, item))
        view.rangeInput.setToNumericRawInputListener(ToInputHandler(this, item))
        // Rebinding replaces all three callbacks, so a recycled holder never keeps the previous
        // item's handlers.
        view.clickListener = ClearListenersAction(view)
    }

}
