/*
 * Binds an ItemTypeItem to its ItemTypeViewHolder by setting the development button's visibility
 * and the highlighted button from the item. It then wires each button to pass its own ItemType to
 * consumer.b, and stores a clickListener on the holder that clears those three listeners and
 * itself.
 */
package app.filters.itemtype.switchmap

import ru.talvotro.filters.adapter.item_type.ItemType

class ItemTypePresenterImpl(
    private val consumer: p1.c.a.a0.v0.a<ItemType>
) : ItemTypePresenter {

    override fun a(view: ItemTypeView, item: ItemTypeItem, position: Int) {
        // The cast is unchecked, so a view that is not an ItemTypeViewHolder throws
        // ClassCastException.
        val holder = view as ItemTypeViewHolder
        if (item.selected) {
            holder.buttons.showDevelopmentButton()
        } else {
            holder.buttons.hideDevelopmentButton()
        }
        // A null itemType leaves the button highlight untouched by this call.
        when (item.itemType) {
            ItemType.SALE -> holder.buttons.selectSellButton()
            ItemType.RENT -> holder.buttons.selectRentButton()
            ItemType.DEVELOPMENT -> holder.buttons.selectDevelopmentButton()
            else -> Unit
        }
        holder.setDevelopmentClickListener {
            consumer.b(ItemType.DEVELOPMENT)
        }
        holder.setRentClickListener {
            consumer.b(ItemType.RENT)
        }
        holder.setSaleClickListener {
            consumer.b(ItemType.SALE)
        }
        // Run when the view is unbound: drops the listeners set above
        holder.clickListener = {
            holder.setDevelopmentClickListener(null)
            holder.setRentClickListener(null)
            holder.setSaleClickListener(null)
            holder.clickListener = null
        }
    }
}
