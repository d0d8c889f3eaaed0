/*
 * Binds a SelectableItem to a checkable row: the title and selection state go into the holder, and
 * a row click writes the holder's checked value to the item and forwards the item to the injected
 * DismissConsumer.
 */
package app.data.cache

import javax.inject.Inject

import app.selection.dialog.SelectableItem
import p1.c.a.a0.v0.DismissConsumer

class CheckablePresenterImpl @Inject constructor(private val selectionChanges: DismissConsumer<SelectableItem>) :
    CheckablePresenter {
    override fun bind(view: CheckableView, item: SelectableItem, position: Int) {
        val holder = view as CheckableViewHolder
        holder.title.setText(holder.view.resources.getString(item.titleRes))
        holder.checked = item.isSelected
        holder.checkBox.isChecked = holder.checked
        holder.setCheckedChangeListener { checked: Boolean ->
            item.isSelected = checked
            selectionChanges.accept(item)
        }
        // Drop the listeners once the holder is recycled
        holder.setRecycleListener {
            holder.setCheckedChangeListener(null)
            // Because the callback also clears itself, the cleanup runs once, until the next bind
            // registers it again.
            holder.setRecycleListener(null)
        }
    }
}
