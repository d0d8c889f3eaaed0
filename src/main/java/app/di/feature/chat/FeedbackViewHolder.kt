/*
 * Holds one inflated feedback row and exposes its text and icon views, found by id through
 * bindView delegates, for the presenter to fill.
 */
package app.di.feature.chat

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.core.advert.R
import app.savedsearch.main.bindView
import p1.c.c.b.BaseViewHolder

class FeedbackViewHolder(val view: View) : BaseViewHolder(view), FeedbackView {

    val textView: TextView by view.bindView<TextView>(R.id.text)

    private val iconView: ImageView by view.bindView<ImageView>(R.id.icon)

    /**
     * Kotlin callers use getIconView(), while the JVM method is named iconView.
     */
    @JvmName("iconView") fun getIconView(): ImageView = iconView
}
