/*
 * Looks up the stats row's views by ViewIds under rootView and exposes them to StatsPresenterImpl,
 * which casts its StatsView to this class. The three count TextViews and the all label are private
 * handles, read through value by the public getters. The three LinearLayouts are delegated
 * properties, so code can use them directly as views.
 */
package app.di.reviews

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.savedsearch.main.findView
import di.resources.ViewIds

class StatsHolder(val rootView: View) : p1.c.c.b.b(rootView), StatsView {

    private val allReviewsCount = rootView.findView<TextView>(ViewIds.allReviewsCount)
    private val allReviewsText = rootView.findView<TextView>(ViewIds.allReviewsText)
    private val positiveReviewsCount = rootView.findView<TextView>(ViewIds.positiveReviewsCount)
    private val negativeReviewsCount = rootView.findView<TextView>(ViewIds.negativeReviewsCount)
    val negativeLayout by rootView.findView<LinearLayout>(ViewIds.negativeLayout)
    val allLayout by rootView.findView<LinearLayout>(ViewIds.allLayout)
    val positiveLayout by rootView.findView<LinearLayout>(ViewIds.positiveLayout)

    /**
     * Detaches the layout click listeners that StatsPresenterImpl attaches while binding.
     */
    override fun p() {
        negativeLayout.setOnClickListener(null)
        allLayout.setOnClickListener(null)
        positiveLayout.setOnClickListener(null)
    }

    val allReviewsCountView: TextView
        get() = allReviewsCount.value

    val positiveReviewsCountView: TextView
        get() = positiveReviewsCount.value

    val allReviewsTextView: TextView
        get() = allReviewsText.value

    val negativeReviewsCountView: TextView
        get() = negativeReviewsCount.value

}
