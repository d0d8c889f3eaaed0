package app.di.feature.chat

import platform.shared.list.item.BaseView

/**
 * Adds nothing to BaseView; it only types this row's presenter.
 */
interface FeedbackView : BaseView
