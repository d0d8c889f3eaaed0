/*
 * Holds the category SelectableView, found by id at construction, and a private clickAction that
 * p() runs if set. Presenters reach it only through setClickAction and bindClickListener.
 */
package app.filter.itemtype

import android.view.View
import app.filters.ids.ViewIds
import ru.talvotro.design.SelectableView

class CategoryViewHolder(itemView: View) : p1.c.c.b.b(itemView), CategoryView {

    val categoryView: SelectableView = itemView.findViewById(ViewIds.category)
    private var clickAction: (() -> Unit)? = null

    fun setClickAction(action: (() -> Unit)?) {
        clickAction = action
    }

    /**
     * Always installs a new listener; a null action gives one that ignores clicks.
     */
    fun bindClickListener(action: (() -> Unit)?) {
        categoryView.setOnClickListener(CategoryClickListener(action))
    }

    // Called when the view is unbound
    override fun p() {
        clickAction?.invoke()
    }

    private class CategoryClickListener(
        private val action: (() -> Unit)?
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            action?.invoke()
        }
    }
}
