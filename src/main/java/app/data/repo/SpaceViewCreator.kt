/*
 * Builds a SpaceViewHolder around the inflated view and ignores the parent ViewGroup argument.
 */
package app.data.repo

import android.view.View
import android.view.ViewGroup

object SpaceViewCreator : Function2<ViewGroup, View, SpaceViewHolder> {
    override fun invoke(viewGroup: ViewGroup, view: View): SpaceViewHolder {
        return SpaceViewHolder(view)
    }
}
