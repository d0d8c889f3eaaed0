/*
 * Binds an ItemTypeItem onto an ItemTypeViewHolder. It marks the item's type as selected, wires
 * each button to pass its own ItemType to the consumer, and then stores a teardown action on the
 * holder.
 */
package app.itemtype.map

import p1.c.a.a0.v0.a
import ru.talvotro.filters.adapter.item_type.ItemType

class ItemTypePresenterImpl(private val consumer: a<ItemType>) : ItemTypePresenter {

    override fun a(view: ItemTypeView, item: ItemTypeItem, position: Int) {
        // The cast throws for any other ItemTypeView, so only ItemTypeViewHolder views may be
        // bound here.
        val itemType = (view as ItemTypeViewHolder)
        val itemTypewidget = itemType.buttons

        // A null type leaves the button selection untouched, but the clicks below are still wired.
        item.itemType?.let { itemType ->
            when (itemType) {
                ItemType.RENT -> itemType.run {
                    itemTypewidget.selectRentButton()
                }
                ItemType.SALE -> itemType.run {
                    itemTypewidget.selectSellButton()
                }
                ItemType.DEVELOPMENT -> itemType.run {
                    itemTypewidget.selectDevelopmentButton()
                }
            }
        }

        itemType.bindDevelopmentClick { consumer.b(ItemType.DEVELOPMENT) }
        itemType.bindRentClick { consumer.b(ItemType.RENT) }
        itemType.bindSellClick { consumer.b(ItemType.SALE) }
        // Run from p(): drops the click listeners and this action
        itemType.setClickAction {
            itemType.bindDevelopmentClick(null)
            itemType.bindRentClick(null)
            itemType.bindSellClick(null)
            itemType.setClickAction(null)
        }
    }
}
