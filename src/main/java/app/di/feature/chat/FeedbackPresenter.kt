/*
 * Presenter type that FeedbackAdapterDelegate receives; it declares nothing beyond Presenter.
 */
package app.di.feature.chat

import p1.c.c.c.Presenter

interface FeedbackPresenter : Presenter<FeedbackView, FeedbackItem>
