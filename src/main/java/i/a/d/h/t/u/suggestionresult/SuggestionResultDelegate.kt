/*
 * Pairs the redesign_suggestion_result layout with a factory that wraps each given view in a
 * SuggestionResultViewHolder, and hands out the injected presenter for binding.
 */
package i.a.d.h.t.u.suggestionresult

import android.view.View
import android.view.ViewGroup
import app.search.location.R

class SuggestionResultDelegate(
    private val presenter: SuggestionResultPresenter
) : p1.c.c.c.b<SuggestionResultView, SuggestionResultItem> {

    val layoutId = R.layout.redesign_suggestion_result

    val adapterDelegate: p1.c.c.c.f.a<SuggestionResultViewHolder> =
        p1.c.c.c.f.a(layoutId) { _: ViewGroup, view: View -> SuggestionResultViewHolder(view) }

    override fun a(): p1.c.c.c.f.a<SuggestionResultViewHolder> = adapterDelegate

    override fun b(): p1.c.c.c.c<SuggestionResultView, SuggestionResultItem> = presenter

    /**
     * Matches by runtime type only; the item's id plays no part.
     */
    override fun a(item: p1.c.c.c.a): Boolean = item is SuggestionResultItem
}
