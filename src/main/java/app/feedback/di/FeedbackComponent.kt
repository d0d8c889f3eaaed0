/*
 * Marker type for the feedback feature that adds no members to BaseComponent.
 */
package app.feedback.di

import app.base.BaseComponent

interface FeedbackComponent : BaseComponent
