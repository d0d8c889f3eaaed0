/*
 * Holds the title view of a region row and two nullable click callbacks. RegionLinkSpan reads the
 * public linkClickAction directly, while p() runs titleClickAction, and both stay set until the
 * presenter clears them.
 */
package app.rent.type.presentation

import android.view.View
import android.widget.TextView
import app.filters.ids.ViewIds

class RegionViewHolder(view: View) : p1.c.c.b.b(view), RegionView {
    val titleView: TextView = itemView.findViewById(ViewIds.regionTitle)
    private var titleClickAction: (() -> Unit)? = null

    fun setTitleClickAction(action: (() -> Unit)?) {
        titleClickAction = action
    }

    @JvmField
    var linkClickAction: (() -> Unit)? = null

    fun setLinkClickAction(action: (() -> Unit)?) {
        linkClickAction = action
    }

    override fun p() {
        titleClickAction?.invoke()
    }
}
