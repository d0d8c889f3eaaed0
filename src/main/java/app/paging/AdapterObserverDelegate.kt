/*
 * Forwards each change notification it observes to the wrapped adapter through the matching notify
 * call, using the same positions and counts. This lets the wrapped adapter's own observers see the
 * same updates.
 */
package app.paging

import androidx.recyclerview.widget.RecyclerView

class AdapterObserverDelegate(
    private val delegate: RecyclerView.Adapter<out RecyclerView.ViewHolder>
) : RecyclerView.AdapterDataObserver() {

    override fun onChanged() {
        delegate.notifyDataSetChanged()
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        delegate.notifyItemRangeInserted(positionStart, itemCount)
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        delegate.notifyItemRangeRemoved(positionStart, itemCount)
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        delegate.notifyItemRangeChanged(positionStart, itemCount)
    }

    /**
     * The payload is passed through unchanged, so partial-bind payloads reach the wrapped adapter.
     */
    override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
        delegate.notifyItemRangeChanged(positionStart, itemCount, payload)
    }

}
