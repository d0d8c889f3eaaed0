/*
 * Binds a category row by showing the label for the item's ItemType and wiring clicks to pass that
 * type to clicks. The row must be a CategoryViewHolder.
 */
package app.filter.itemtype

import app.filters.ids.StringIds
import ru.talvotro.filters.adapter.item_type.ItemType

class CategoryPresenterImpl(
    private val clicks: p1.c.a.a0.v0.a<ItemType>
) : CategoryPresenter {
    override fun a(view: CategoryView, item: CategoryItem, position: Int) {
        val itemType = item.itemType
        val holder = view as CategoryViewHolder
        // Any other type, or null, leaves the previous text in place.
        when(itemType) {
            ItemType.SALE -> holder.categoryView.setText(StringIds.category_sell)
            ItemType.RENT -> holder.categoryView.setText(StringIds.category_rent)
            ItemType.DEVELOPMENT -> holder.categoryView.setText(StringIds.category_development)
            else -> {}
        }

        holder.bindClickListener {
            // A null itemType makes the click do nothing.
            if (itemType != null) {
                clicks.b(itemType)
            }
        }
        // Drops both listeners once the view is unbound
        holder.setClickAction {
            holder.bindClickListener(null)
            holder.setClickAction(null)
        }
    }
}
