/*
 * Handles taps on a row's favorite button. It sends the adapter's favorite callback the item's
 * result type, its id and the checked state read at tap time, then inverts the button.
 */
package app.similar.adapter

import android.view.View
import ru.talvotro.api.entity.item.ItemSummary

class FavoriteClickListener(private val holder: SimilarItemsAdapter.ItemViewHolder, private val adapter: SimilarItemsAdapter, private val summary: ItemSummary, holder1: SimilarItemsAdapter.ItemViewHolder): View.OnClickListener {
    override fun onClick(view: View) {
        adapter.onFavoriteClickListener?.invoke(summary.dataSummary.resultType, summary.id, holder.favoriteButton.isChecked)
        holder.favoriteButton.isChecked = !holder.favoriteButton.isChecked
    }
}
