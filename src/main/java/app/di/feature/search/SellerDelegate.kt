/*
 * Wires the seller row together: an injected presenter, a layout-based factory wrapping the given
 * view in a SellerViewHolder, and a check for items.
 */
package app.di.feature.search

import app.R
import javax.inject.Inject

class SellerDelegate @Inject constructor(
    private val presenter: SellerPresenter
) : p1.c.c.c.b<SellerView, SellerItem> {

    private val layoutId = R.layout.seller

    private val adapterDelegate: p1.c.c.c.f.a<SellerViewHolder> =
        p1.c.c.c.f.a(layoutId) { _, view -> SellerViewHolder(view) }

    override fun a(): p1.c.c.c.f.a<SellerViewHolder> {
        return adapterDelegate
    }

    override fun b(): SellerPresenter {
        return presenter
    }

    /**
     * Returns true only for SellerItem instances and false for any other p1.c.c.c.a.
     */
    override fun a(item: p1.c.c.c.a): Boolean =
            item is SellerItem
}
