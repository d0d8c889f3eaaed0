/*
 * Fixes the generic view and item types to ResultView and ResultItem.
 */
package app.search.result

interface ResultPresenter : p1.c.c.c.c<ResultView, ResultItem>
