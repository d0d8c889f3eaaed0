package app.di.feature.chat

import app.core.ui.R
import javax.inject.Inject
import app.ui.res.setTextOrHide
import ru.talvotro.api.entity.item.FeedbackType

class FeedbackPresenterImpl @Inject constructor() : FeedbackPresenter {

    override fun bind(view: FeedbackView, item: FeedbackItem, position: Int) {
        // Throws ClassCastException if given any FeedbackView other than FeedbackViewHolder.
        view as FeedbackViewHolder

        // the last argument is the default-argument mask: the flag keeps its default
        setTextOrHide(view.textView, item.review.feedback, false)

        // Feedback types other than POSITIVE and NEGATIVE clear the icon.
        when (item.review.feedbackType) {
            FeedbackType.POSITIVE -> {
                val drawable = androidx.core.content.ContextCompat.getDrawable(view.view.context, R.drawable.icon_plus_circle)
                view.getIconView().setImageDrawable(drawable)
            }
            FeedbackType.NEGATIVE -> {
                val drawable = androidx.core.content.ContextCompat.getDrawable(view.view.context, R.drawable.icon_minus_circle)
                view.getIconView().setImageDrawable(drawable)
            }
            else -> {
                view.getIconView().setImageDrawable(null)
            }
        }
    }
}
