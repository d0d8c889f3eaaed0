/*
 * Pairs ResultItem rows with the suggestion_result layout id, wraps each view in a ResultHolder,
 * and returns the given presenter from b().
 */
package app.search.result

import app.location.filters.R

class ResultDelegate(
    val presenter: ResultPresenter,
): p1.c.c.c.b<ResultView, ResultItem> {

    val viewType = R.layout.suggestion_result
    val holderFactory: p1.c.c.c.f.a<ResultHolder> = p1.c.c.c.f.a(viewType) { _, view -> ResultHolder(view) }
    override fun a() = holderFactory
    override fun b() = presenter
    override fun a(item: p1.c.c.c.a) = item is ResultItem
}
