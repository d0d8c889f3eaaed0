/*
 * Fixes the view and item types of the feedback info presenter.
 */
package app.feature.group0.seventh

import p1.c.c.c.c

interface DeveloperFeedbackInfoPresenter : c<DeveloperFeedbackInfoView, DeveloperFeedbackInfoItem>
