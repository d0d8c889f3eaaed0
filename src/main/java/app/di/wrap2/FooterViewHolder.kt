/*
 * Finds the footer's disclaimer image, more-info text and leave-review button under rootView by
 * ViewIds. It exposes them through getters that read each handle's value. FooterPresenterImpl
 * attaches listeners to these views, and p() removes all three again.
 */
package app.di.wrap2

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.savedsearch.main.findView
import di.resources.ViewIds

class FooterViewHolder(private val rootView: View) : p1.c.c.b.b(rootView), FooterView {

    private val disclaimer = rootView.findView<ImageView>(ViewIds.disclaimer)
    private val moreInfo = rootView.findView<TextView>(ViewIds.moreInfo)
    private val leaveReview = rootView.findView<Button>(ViewIds.leaveReview)

    override fun p() {
        disclaimerView.setOnClickListener(null)
        leaveReviewView.setOnClickListener(null)
        moreInfoView.setOnClickListener(null)
    }

    val disclaimerView: ImageView
        get() = disclaimer.value

    val moreInfoView: TextView
        get() = moreInfo.value

    val leaveReviewView: Button
        get() = leaveReview.value

}
