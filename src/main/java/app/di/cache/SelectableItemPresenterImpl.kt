/*
 * Binds a SelectableItem into a row: it sets the title and colour, and on each toggle writes the
 * new state into the item and passes the item to selectionChanges.
 */
package app.di.cache

import app.R
import app.selection.dialog.SelectableItem
import javax.inject.Inject

class SelectableItemPresenterImpl @Inject constructor(
    private val selectionChanges: p1.c.a.a0.v0.a<SelectableItem>
) : SelectableItemPresenter {
    override fun a(view: SelectableView, item: SelectableItem, position: Int) {
        // The cast throws unless the view is a SelectableViewHolder.
        view as SelectableViewHolder

        // item.type is used as a string resource id.
        view.titleView.text = item.type.let {
            view.view.resources.getString(it)
        }

        androidx.core.content.ContextCompat.getColor(view.view.context, if (item.isSelected) R.color.accent_color else R.color.black_2).let {
            view.titleView.setTextColor(it)
        }

        view.setOnToggleListener {
            item.isSelected = it
            selectionChanges.a(item)
        }

        // Clearing both callbacks drops this item's references when p() runs.
        view.setUnbindAction {
            view.setOnToggleListener(null)
            view.setUnbindAction(null)
        }
    }
}
