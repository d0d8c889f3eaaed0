/*
 * Builds a TitleViewHolder around an already inflated row and ignores the parent.
 */
package app.di.feature.profile

import android.view.View
import android.view.ViewGroup

object TitleViewHolderCreator : (ViewGroup, View) -> TitleViewHolder {

    override fun invoke(parent: ViewGroup, view: View): TitleViewHolder {
        return TitleViewHolder(
            view = view
        )
    }
}
