/*
 * Toggles a holder's expandable panel on click and keeps the holder's collapsed flag and button
 * label in step with it. Expanding first runs the optional onExpand callback, then opens the panel
 * via ExpandablePanels.expand; collapsing runs no callback.
 */
package app.feature.group0.fifth

import app.ui.res.ExpandablePanels
import android.view.View
import app.res.StringRes
import di.resources.StringIds

class ExpandToggleListener(private val holder: CostCompareViewHolder,
                           private val onExpand: (() -> Unit)?)
    : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!holder.collapsed) {
            ExpandablePanels.collapse(holder.expandablePanel, holder.itemView)
            holder.collapsed = true
            holder.moreInfoButton.text = holder.itemView.context.getString(StringRes.read_more)
        } else {
            onExpand?.invoke()
            ExpandablePanels.expand(holder.expandablePanel, holder.itemView)
            holder.collapsed = false
            holder.moreInfoButton.text = holder.itemView.context.getString(StringIds.hide)
        }
    }
}
