/*
 * Routes category entries to rows built from the category layout and binds them with the given
 * presenter.
 */
package app.filter.itemtype

import app.filters.ids.LayoutIds

class CategoryDelegate(private val presenter: CategoryPresenter) : p1.c.c.c.b<CategoryView, CategoryItem> {

    private val layoutId = LayoutIds.category

    private val viewHolderFactory = p1.c.c.c.f.a<CategoryViewHolder>(layoutId) { _, view -> CategoryViewHolder(view) }

    override fun b(): p1.c.c.c.c<CategoryView, CategoryItem> {
        return presenter
    }

    override fun a(): p1.c.c.c.f.a<CategoryViewHolder> {
        return viewHolderFactory
    }

    /**
     * An item whose itemType is null is not claimed here.
     */
    override fun a(item: p1.c.c.c.a): Boolean {
        return item is CategoryItem && item.itemType != null
    }
}
