/*
 * Builds the CostAreaViewHolder for an already inflated view; only the view is used and parent is
 * not read.
 */
package app.di.filters.costarea

import android.view.View
import android.view.ViewGroup

internal object CostAreaViewFactory : (ViewGroup, View) -> CostAreaViewHolder {

    override fun invoke(parent: ViewGroup, view: View): CostAreaViewHolder {
        return CostAreaViewHolder(view)
    }
}
