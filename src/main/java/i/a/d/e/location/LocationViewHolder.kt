/*
 * Holds the selectable location view, sets its default hint once at creation, and keeps one
 * teardown action that p() runs.
 */
package i.a.d.e.location

import android.view.View
import app.ui.filters.R
import p1.c.c.b.b
import ru.talvotro.design.SelectableView

class LocationViewHolder(view: View) : b(view), LocationView {

    val locationView: SelectableView = view.findViewById(R.id.location)
    private var clickAction: (() -> Unit)? = null

    init {
        this.locationView.setHint(R.string.location_default_value)
    }

    fun setClickAction(action: (() -> Unit)?) {
        this.clickAction = action
    }

    /**
     * Passing null still installs a listener, one that does nothing when tapped.
     */
    fun bindClick(action: (() -> Unit)?) {
        this.locationView.setOnClickListener { action?.invoke() }
    }

    override fun p() {
        clickAction?.invoke()
    }
}
