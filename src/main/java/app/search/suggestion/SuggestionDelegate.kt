/*
 * Pairs SuggestionItem rows with the suggestion layout id; its factory lambda wraps each view in a
 * SuggestionHolder, and b() returns the given presenter.
 */
package app.search.suggestion

import app.location.filters.R

class SuggestionDelegate(
    val presenter: SuggestionPresenter,
): p1.c.c.c.b<SuggestionView, SuggestionItem> {

    val viewType = R.layout.suggestion
    val holderFactory: p1.c.c.c.f.a<SuggestionHolder> = p1.c.c.c.f.a(viewType) { _, view -> SuggestionHolder(view) }
    override fun a() = holderFactory
    override fun b() = presenter
    override fun a(item: p1.c.c.c.a) = item is SuggestionItem
}
