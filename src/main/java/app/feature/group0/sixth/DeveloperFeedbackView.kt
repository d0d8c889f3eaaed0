/*
 * Marker view type for the feedback row; declares no members.
 */
package app.feature.group0.sixth

import p1.c.c.c.d

interface DeveloperFeedbackView : d
