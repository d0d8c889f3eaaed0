/*
 * Creates a ShowOnlyViewHolder from the given view and ignores the parent; ShowOnlyDelegate passes
 * this object to p1.c.c.c.f.a.
 */
package app.filters.showonly

import android.view.View
import android.view.ViewGroup

object ShowOnlyViewHolderFactory : (ViewGroup, View) -> ShowOnlyViewHolder {

    override fun invoke(parent: ViewGroup, view: View): ShowOnlyViewHolder {
        return ShowOnlyViewHolder(view)
    }
}
