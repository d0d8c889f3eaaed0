/*
 * Ties hide/show rows together: the holder factory inflates hide_show_button into a
 * HideShowViewHolder, b() returns the injected presenter, and a(item) accepts only HideShowItem
 * instances.
 */
package app.newbuilding.hideshow

import app.realty.filters.R

class HideShowDelegate(
        private val presenter: HideShowPresenter
) : p1.c.c.c.b<HideShowView, HideShowItem> {

    private val titleRes = R.layout.hide_show_button

    private val holderFactory = p1.c.c.c.f.a(
            titleRes
    ) { _, view -> HideShowViewHolder(view) }

    override fun a(): p1.c.c.c.f.a<HideShowViewHolder> = holderFactory

    override fun b(): p1.c.c.c.c<HideShowView, HideShowItem> = presenter

    override fun a(item: p1.c.c.c.a): Boolean = item is HideShowItem
}
