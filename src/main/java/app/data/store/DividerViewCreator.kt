/*
 * Wraps the inflated divider view in a DividerViewHolder; the parent ViewGroup argument goes
 * unused.
 */
package app.data.store

import android.view.View
import android.view.ViewGroup

object DividerViewCreator : Function2<ViewGroup, View, DividerViewHolder> {
    override fun invoke(viewGroup: ViewGroup, view: View): DividerViewHolder {
        return DividerViewHolder(view)
    }
}
