/*
 * Ties the image row to the filters_image layout: its factory builds a FilterImageViewHolder for
 * each view, it returns the injected presenter, and it accepts only FilterImageItem instances.
 */
package app.filter.image.view

import app.filters.ids.LayoutIds

class FilterImageDelegate(
        private val presenter: FilterImagePresenter
) : p1.c.c.c.b<FilterImageView, FilterImageItem> {
    private val layoutId: Int = LayoutIds.filters_image

    private val viewHolderFactory: p1.c.c.c.f.a<FilterImageViewHolder> = p1.c.c.c.f.a(layoutId) { _, view ->
        FilterImageViewHolder(view)
    }

    override fun a(): p1.c.c.c.f.a<FilterImageViewHolder> = viewHolderFactory

    override fun b(): p1.c.c.c.c<FilterImageView, FilterImageItem> = presenter

    override fun a(item: p1.c.c.c.a): Boolean = item is FilterImageItem
}
