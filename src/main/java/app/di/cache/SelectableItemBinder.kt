/*
 * Pairs the injected SelectableItemPresenter with a creator that builds a SelectableViewHolder
 * from the selectable_item layout.
 */
package app.di.cache

import app.R
import app.selection.dialog.SelectableItem
import javax.inject.Inject

class SelectableItemBinder @Inject constructor(
    private val presenter: SelectableItemPresenter
) : p1.c.c.c.b<SelectableView, SelectableItem> {
    override fun b(): p1.c.c.c.c<SelectableView, SelectableItem> = presenter

    /**
     * Declared above viewHolderCreator so it is already set when that initializer reads it.
     */
    private val layoutId = R.layout.selectable_item

    private val viewHolderCreator = p1.c.c.c.f.a<SelectableViewHolder>(
        layoutId
    ) { _, view -> SelectableViewHolder(view) }


    override fun a(): p1.c.c.c.f.a<SelectableViewHolder> = viewHolderCreator

    override fun a(item: p1.c.c.c.a): Boolean = item is SelectableItem
}
