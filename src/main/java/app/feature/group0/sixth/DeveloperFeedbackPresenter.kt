/*
 * Fixes the view and item types of the feedback presenter.
 */
package app.feature.group0.sixth

import p1.c.c.c.c

interface DeveloperFeedbackPresenter : c<DeveloperFeedbackView, DeveloperFeedbackItem>
