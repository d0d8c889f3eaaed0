/*
 * Looks up the title TextView once, when the holder wraps its view.
 */
package app.search.group

import android.view.View
import android.widget.TextView
import app.location.filters.R

class GroupHolder(
    view: View,
) : p1.c.c.b.b(view), GroupView {

    internal val titleView: TextView = view.findViewById(R.id.title)
}
