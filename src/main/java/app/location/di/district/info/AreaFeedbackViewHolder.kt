/*
 * Holds the total, positive and negative review-count text views of one area feedback row. Each
 * view is resolved by id through a findView property delegate on the row's root view.
 */
package app.location.di.district.info

import android.view.View
import android.widget.TextView
import app.savedsearch.main.findView
import di.resources.ViewIds

class AreaFeedbackViewHolder(
    view: View
) : p1.c.c.b.b(view), AreaFeedbackView {

    val totalCountView: TextView by view.findView(ViewIds.allReviewsCount)
    val positiveCountView: TextView by view.findView(ViewIds.positiveReviewsCount)
    val negativeCountView: TextView by view.findView(ViewIds.negativeReviewsCount)
}
