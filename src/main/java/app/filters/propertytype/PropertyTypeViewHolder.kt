/*
 * Holds the SelectableView of a property-type row, installs click actions on it, and keeps a
 * separate callback that p() runs.
 */
package app.filters.propertytype

import android.view.View
import app.filters.ids.ViewIds
import p1.c.c.b.b
import ru.talvotro.design.SelectableView

internal class PropertyTypeViewHolder(view: View) : b(view), PropertyTypeView {

    val selectableView: SelectableView = view.findViewById(ViewIds.property_type)

    /**
     * The presenter sets this while binding; until then it stays null, so p() does nothing.
     */
    private var onClick: (() -> Unit)? = null

    fun setOnClick(onClick: (() -> Unit)?) {
        this.onClick = onClick
    }

    fun bindClick(action: (() -> Unit)?) {
        // Each call wraps the action in a new listener; passing null still installs a listener,
        // and its clicks do nothing.
        selectableView.setOnClickListener(ClickListener(action))
    }

    private class ClickListener(
            private val action: (() -> Unit)?) : View.OnClickListener {

        override fun onClick(view: View?) {
            action?.invoke()
        }
    }

    override fun p() {
        onClick?.invoke()
    }
}
