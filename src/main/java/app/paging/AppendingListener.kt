/*
 * canLoadMore decides whether AppendingController reports a footer position; loadNextPage requests
 * the next page.
 */
package app.paging

interface AppendingListener {

    fun canLoadMore(): Boolean
    fun loadNextPage()
}
