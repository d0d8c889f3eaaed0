/*
 * Forwards a row tap to the adapter's item callback with the item's result type and id, and does
 * nothing if none is set.
 */
package app.similar.adapter

import android.view.View
import ru.talvotro.api.entity.item.ItemSummary

class ItemClickListener(private val adapter: SimilarItemsAdapter, private val summary: ItemSummary, holder: SimilarItemsAdapter.ItemViewHolder): View.OnClickListener {
    override fun onClick(view: View) {
        adapter.onItemClickListener?.invoke(summary.dataSummary.resultType, summary.id)
    }
}
