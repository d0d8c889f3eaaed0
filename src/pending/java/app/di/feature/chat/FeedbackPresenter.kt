package app.di.feature.chat

import platform.shared.list.item.Presenter

/**
 * Presenter for feedback rows; the delegate receives it by injection.
 */
interface FeedbackPresenter : Presenter<FeedbackView, FeedbackItem>
