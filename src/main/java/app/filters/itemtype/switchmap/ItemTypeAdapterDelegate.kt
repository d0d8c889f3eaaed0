/*
 * Ties ItemTypeViewHolder, built from the redesign_filters_item_types layout, to the given
 * presenter for item type rows.
 */
package app.filters.itemtype.switchmap

import app.filters.ids.R

class ItemTypeAdapterDelegate(
    private val presenter: ItemTypePresenter
) : p1.c.c.c.b<ItemTypeView, ItemTypeItem> {

    private val layoutRes = R.layout.redesign_filters_item_types

    private val holderFactory = p1.c.c.c.f.a<ItemTypeViewHolder>(layoutRes) { _, view -> ItemTypeViewHolder(view) }

    override fun a(): p1.c.c.c.f.a<ItemTypeViewHolder> = holderFactory

    override fun b(): p1.c.c.c.c<ItemTypeView, ItemTypeItem> = presenter

    /**
     * An ItemTypeItem whose itemType is null is never matched here.
     */
    override fun a(item: p1.c.c.c.a) = item is ItemTypeItem && item.itemType != null
}
