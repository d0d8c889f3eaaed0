/*
 * Holds a group title row and finds its TextView once, at construction.
 */
package app.newbuilding.grouptitle

import android.view.View
import android.widget.TextView
import app.realty.filters.R

class GroupTitleViewHolder(val view: View) : p1.c.c.b.b(view), GroupTitleView {

    /**
     * The layout must contain R.id.groupTitle, since the lookup runs here.
     */
    val titleView: TextView = view.findViewById(R.id.groupTitle)
}
