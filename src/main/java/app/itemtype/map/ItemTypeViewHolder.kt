/*
 * Holds the item-type buttons widget and keeps one teardown action that p() runs.
 */
package app.itemtype.map

import android.view.View
import app.ui.filters.R
import p1.c.c.b.b
import ru.talvotro.design.widgets.ItemTypeButtons

class ItemTypeViewHolder(view: View) : b(view), ItemTypeView {

    val buttons: ItemTypeButtons = view.findViewById(R.id.item_type)
    private var clickAction: (() -> Unit)? = null

    /**
     * Setting a new action replaces the earlier one, and null leaves p() doing nothing.
     */
    fun setClickAction(action: (() -> Unit)?) {
        this.clickAction = action
    }

    /**
     * A listener is always installed: passing null installs one that does nothing when tapped, and
     * the rent and sell methods below work the same way.
     */
    fun bindDevelopmentClick(action: (() -> Unit)?) {
        this.buttons.setDevelopmentButtonClickListener { action?.invoke() }
    }

    fun bindRentClick(action: (() -> Unit)?) {
        this.buttons.setRentButtonClickListener { action?.invoke() }
    }

    fun bindSellClick(action: (() -> Unit)?) {
        this.buttons.setSellButtonClickListener { action?.invoke() }
    }

    override fun p() {
        clickAction?.invoke()
    }
}
