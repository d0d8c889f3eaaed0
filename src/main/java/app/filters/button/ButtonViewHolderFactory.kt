/*
 * Creates a ButtonViewHolder from the given view and ignores the parent; ButtonDelegate passes
 * this object to p1.c.c.c.f.a.
 */
package app.filters.button

import android.view.View
import android.view.ViewGroup

object ButtonViewHolderFactory : (ViewGroup, View) -> ButtonViewHolder {

    override fun invoke(parent: ViewGroup, view: View): ButtonViewHolder {
        return ButtonViewHolder(view)
    }
}
