/*
 * Wraps the inflated checkable row view in a CheckableViewHolder; the parent ViewGroup is unused.
 */
package app.data.cache

import android.view.View
import android.view.ViewGroup

object CheckableViewCreator : Function2<ViewGroup, View, CheckableViewHolder> {
    override fun invoke(viewGroup: ViewGroup, view: View): CheckableViewHolder {
        return CheckableViewHolder(view)
    }
}
