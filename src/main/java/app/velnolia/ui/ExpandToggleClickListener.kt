/*
 * Toggles the holder's score panel on each click and keeps the button text and the holder's
 * expanded flag in step.
 */
package app.velnolia.ui

import app.ui.res.ExpandablePanels
import android.view.View
import app.res.StringRes
import di.resources.StringIds

internal class ExpandToggleClickListener(
        private val viewHolder: VelnoLiaViewHolder,
        private val onExpand: (() -> Unit)?
) : View.OnClickListener {
    override fun onClick(v: View) {
        // A false flag means the panel is showing, so this branch collapses it, sets the flag and
        // offers read more.
        if (!viewHolder.expanded) {
            ExpandablePanels.collapse(viewHolder.getExpandablePanel(), viewHolder.view)
            viewHolder.expanded = true
            viewHolder.getMoreInfoButton().setText(viewHolder.context.getString(StringRes.read_more))
        } else {
            // The onExpand hook fires before the panel opens, and only on this branch.
            onExpand?.let {
                it()
            }
            ExpandablePanels.expand(viewHolder.getExpandablePanel(), viewHolder.view)
            viewHolder.expanded = false
            viewHolder.getMoreInfoButton().setText(viewHolder.context.getString(StringIds.hide))
        }
    }
}
