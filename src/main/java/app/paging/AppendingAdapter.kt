package app.paging

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R

/**
 * Shows the wrapped adapter's rows and, while the listener can load more, a progress row after
 * them; binding a row within the paginator's loading range of the end asks for the next page.
 */
class AppendingAdapter(
    adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>,
    private val listener: AppendingListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @Suppress("UNCHECKED_CAST")
    private val adapter = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>

    val paginator = AppendingController(this, listener, false, R.layout.search_appending_progress)

    /**
     * Whether the progress row follows the rows: read from the listener when the wrapped adapter
     * reports a change, so the count only moves with a notification even when the listener's
     * answer changes earlier (a page arriving on another thread).
     */
    private var footerShown = listener.canLoadMore()

    init {
        adapter.registerAdapterDataObserver(AdapterObserverDelegate(this))
        // Observers hear of a change last-registered first: the footer is settled before the list
        // learns of the change.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                footerShown = listener.canLoadMore()
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onChanged()

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = onChanged()
        })
    }

    private fun isFooterPosition(position: Int) = footerShown && position == adapter.itemCount

    override fun getItemCount(): Int = adapter.itemCount + if (footerShown) 1 else 0

    override fun getItemViewType(position: Int): Int =
        if (isFooterPosition(position)) FOOTER_VIEW_TYPE else adapter.getItemViewType(position)

    override fun getItemId(position: Int): Long =
        if (isFooterPosition(position)) RecyclerView.NO_ID else adapter.getItemId(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == FOOTER_VIEW_TYPE) object : RecyclerView.ViewHolder(paginator.createView(parent)) {}
        else adapter.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (!isFooterPosition(position)) {
            adapter.onBindViewHolder(holder, position)
        }
        if (position >= adapter.itemCount - 1 - paginator.loadingRange && listener.canLoadMore()) {
            listener.loadNextPage()
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder.itemViewType != FOOTER_VIEW_TYPE) adapter.onViewRecycled(holder)
    }

    private companion object {
        const val FOOTER_VIEW_TYPE = Int.MIN_VALUE
    }
}
