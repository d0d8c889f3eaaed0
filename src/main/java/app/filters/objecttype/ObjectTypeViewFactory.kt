/*
 * Holder factory given to ObjectTypeDelegate: it wraps the itemView in a new ObjectTypeViewHolder
 * and ignores parent.
 */
package app.filters.objecttype

import android.view.View
import android.view.ViewGroup

internal object ObjectTypeViewFactory : (ViewGroup, View) -> ObjectTypeViewHolder {

    override fun invoke(parent: ViewGroup, itemView: View): ObjectTypeViewHolder {
        val viewHolder = ObjectTypeViewHolder(itemView = itemView)
        return viewHolder
    }
}
