/*
 * Builds a FeedbackViewHolder around an already inflated row and ignores the parent.
 */
package app.di.feature.chat

import android.view.View
import android.view.ViewGroup

object FeedbackViewHolderCreator : (ViewGroup, View) -> FeedbackViewHolder {

    override fun invoke(parent: ViewGroup, view: View): FeedbackViewHolder {
        return FeedbackViewHolder(
            view = view
        )
    }
}
