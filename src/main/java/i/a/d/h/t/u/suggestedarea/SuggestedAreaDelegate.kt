/*
 * Pairs the suggestion layout with a factory that wraps each given view in a
 * SuggestedAreaViewHolder, and hands out the injected presenter for binding.
 */
package i.a.d.h.t.u.suggestedarea

import android.view.View
import android.view.ViewGroup
import app.search.location.R

class SuggestedAreaDelegate(
    private val presenter: SuggestedAreaPresenter
) : p1.c.c.c.b<SuggestedAreaView, SuggestedAreaItem> {

    val layoutId = R.layout.suggestion

    val adapterDelegate: p1.c.c.c.f.a<SuggestedAreaViewHolder> =
        p1.c.c.c.f.a(layoutId) { _: ViewGroup, view: View -> SuggestedAreaViewHolder(view) }

    override fun a(): p1.c.c.c.f.a<SuggestedAreaViewHolder> =
        adapterDelegate

    override fun b(): p1.c.c.c.c<SuggestedAreaView, SuggestedAreaItem> =
        presenter

    /**
     * Matches by runtime type only; the item's id plays no part.
     */
    override fun a(item: p1.c.c.c.a): Boolean =
        item is SuggestedAreaItem
}
