/*
 * Shows item summaries in a horizontally scrolling RecyclerView placed inside this LinearLayout.
 * Call showItems before either listener setter: the setters write to the adapter it creates and do
 * nothing while that adapter is null. A later showItems call builds a new adapter, so listeners
 * set earlier are lost.
 */
package ru.talvotro.design.widgets.similar_results_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.talvotro.api.entity.item.ItemSummary
import ru.talvotro.api.entity.item.ResultType
import app.savedsearch.main.toArrayList
import app.similar.adapter.SimilarItemsAdapter
import ru.talvotro.design.R

class SimilarResultsView(context: Context,
                         attrs: AttributeSet) : LinearLayout(context, attrs) {

    private val rootView: View
    private var adapter: SimilarItemsAdapter? = null

    init {
        // With attachToRoot true, the layout's views are added under this LinearLayout, and
        // inflate returns this view itself as rootView.
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        rootView = inflater.inflate(
            R.layout.similar_results_view,
            this,
            true
        )
    }

    fun showItems(items: List<ItemSummary>, showFavoriteButton: Boolean) {
        val recyclerView: RecyclerView = rootView.findViewById(R.id.similarResultsRecyclerView)
        recyclerView.layoutManager = LinearLayoutManager(rootView.context, HORIZONTAL, false)
        // When toArrayList returns null, an empty list is used instead, so the adapter always
        // receives a list.
        adapter = SimilarItemsAdapter(items.toArrayList() ?: ArrayList(), showFavoriteButton)
        recyclerView.adapter = adapter
    }

    fun setFavoriteClickListener(listener:  (resultType: ResultType, id: Long, isFavorite: Boolean)-> Unit) {
        adapter?.onFavoriteClickListener = listener
    }

    fun setItemClickListener(listener: ((resultType: ResultType, id: Long) -> Unit)?) {
        adapter?.onItemClickListener = listener
    }
}
