/*
 * Holds the ItemTypesButtons widget for one row and adapts nullable lambdas to its three button
 * click setters, while p() runs whatever clickListener the presenter left.
 */
package app.filters.itemtype.switchmap

import android.view.View
import app.filters.ids.R
import ru.talvotro.design.widgets.ItemTypesButtons

class ItemTypeViewHolder(view: View): p1.c.c.b.b(view), ItemTypeView {

    val buttons: ItemTypesButtons = view.findViewById(R.id.item_type)
    var clickListener: (() -> Unit)? = null

    fun setDevelopmentClickListener(listener: (() -> Unit)?) {
        // Even a null listener is wrapped, so the button keeps a handler that then does nothing.
        buttons.setDevelopmentButtonClickListener { listener?.invoke() }
    }

    fun setRentClickListener(listener: (() -> Unit)?) {
        buttons.setRentButtonClickListener { listener?.invoke() }
    }

    fun setSaleClickListener(listener: (() -> Unit)?) {
        buttons.setSellButtonClickListener { listener?.invoke() }
    }

    override fun p() {
        clickListener?.invoke()
    }
}
