/*
 * Holds the group row's title TextView, looked up once when the holder is built.
 */
package i.a.d.h.t.u.suggestiongroup

import android.view.View
import android.widget.TextView
import app.search.location.R

class SuggestionGroupViewHolder(view: View) : p1.c.c.b.b(view), SuggestionGroupView {
    val titleView: TextView = view.findViewById(R.id.title)
}
