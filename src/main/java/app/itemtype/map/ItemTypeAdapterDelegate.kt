/*
 * Ties the filters_item_type layout to ItemTypeViewHolder and hands the presenter out for binding.
 */
package app.itemtype.map

import app.ui.filters.R
import p1.c.c.c.a
import p1.c.c.c.b
import p1.c.c.c.c

class ItemTypeAdapterDelegate(
    private val presenter: ItemTypePresenter
) : b<ItemTypeView, ItemTypeItem> {

    private val layoutId = R.layout.filters_item_type

    private val adapterDelegate =
        p1.c.c.c.f.a(layoutId) { _, view ->
            ItemTypeViewHolder(
                view
            )
        }

    override fun a(): p1.c.c.c.f.a<ItemTypeViewHolder> = adapterDelegate

    override fun b(): c<ItemTypeView, ItemTypeItem> = presenter

    /**
     * Accepts only ItemTypeItem rows that carry a type, so an ItemTypeItem whose itemType is null
     * is refused here.
     */
    override fun a(item: a): Boolean = item is ItemTypeItem && item.itemType != null
}
