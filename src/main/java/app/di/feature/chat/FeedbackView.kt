/*
 * View type for feedback rows; it adds no members to ItemView.
 */
package app.di.feature.chat

import p1.c.c.c.ItemView as BaseView

interface FeedbackView : BaseView
