/*
 * Pairs the redesign_suggestion_group layout with a factory that wraps each given view in a
 * SuggestionGroupViewHolder, and hands out the injected presenter for binding.
 */
package i.a.d.h.t.u.suggestiongroup

import android.view.View
import android.view.ViewGroup
import app.search.location.R

class SuggestionGroupDelegate(
    private val presenter: SuggestionGroupPresenter
) : p1.c.c.c.b<SuggestionGroupView, SuggestionGroupItem> {

    val layoutId = R.layout.redesign_suggestion_group

    val adapterDelegate: p1.c.c.c.f.a<SuggestionGroupViewHolder> =
        p1.c.c.c.f.a(layoutId) { _: ViewGroup, view: View -> SuggestionGroupViewHolder(view) }

    override fun a(): p1.c.c.c.f.a<SuggestionGroupViewHolder> =
        adapterDelegate

    override fun b(): p1.c.c.c.c<SuggestionGroupView, SuggestionGroupItem> =
        presenter

    /**
     * Matches by runtime type only, so item ids play no part.
     */
    override fun a(item: p1.c.c.c.a): Boolean =
        item is SuggestionGroupItem
}
