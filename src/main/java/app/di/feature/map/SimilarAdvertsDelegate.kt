/*
 * Wires the similar-adverts row together: an injected presenter, a layout-based factory whose
 * lambda wraps the given view in a SimilarAdvertsViewHolder, and a type check for items.
 */
package app.di.feature.map

import app.R
import javax.inject.Inject

class SimilarAdvertsDelegate @Inject constructor(
    private val presenter: SimilarAdvertsPresenter
) : p1.c.c.c.b<SimilarAdvertsView, SimilarAdvertsItem> {

    private val layoutId = R.layout.similar_adverts

    private val adapterDelegate: p1.c.c.c.f.a<SimilarAdvertsViewHolder> =
        p1.c.c.c.f.a(layoutId) { _, view -> SimilarAdvertsViewHolder(view) }

    override fun a(): p1.c.c.c.f.a<SimilarAdvertsViewHolder> {
        return adapterDelegate
    }

    override fun b(): SimilarAdvertsPresenter {
        return presenter
    }

    /**
     * Returns true only for SimilarAdvertsItem instances and false for any other p1.c.c.c.a.
     */
    override fun a(item: p1.c.c.c.a): Boolean =
            item is SimilarAdvertsItem
}
