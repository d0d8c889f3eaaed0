/*
 * Holds one inflated title row and exposes its title TextView, found by id through a bindView
 * delegate.
 */
package app.di.feature.profile

import android.view.View
import android.widget.TextView
import app.core.advert.R
import app.savedsearch.main.bindView
import p1.c.c.b.BaseViewHolder

class TitleViewHolder(private val view: View) : BaseViewHolder(view), TitleView {

    private val titleView: TextView by view.bindView<TextView>(R.id.title)

    /**
     * Kotlin callers use getTitleView(), while the JVM method is named titleView.
     */
    @JvmName("titleView") fun getTitleView(): TextView {
        return titleView
    }
}
