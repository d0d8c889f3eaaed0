/*
 * Holds the row's title and results widget, both looked up by id through bindView. p() detaches
 * the item click listener.
 */
package app.di.feature.map

import android.view.View
import android.widget.TextView
import app.R
import app.savedsearch.main.bindView
import ru.talvotro.design.widgets.similar_results_view.SimilarResultsView

class SimilarAdvertsViewHolder(private val view: View) : p1.c.c.b.b(view), SimilarAdvertsView {

    /**
     * Passing null releases the closure, which references the presenter's open-advert handler.
     */
    override fun p() {
        similarResultsView.setItemClickListener(null)
    }

    val titleView: TextView by view.bindView(R.id.similarAdvertsTitle)

    val similarResultsView: SimilarResultsView by view.bindView(R.id.similarAdvertsView)
}
