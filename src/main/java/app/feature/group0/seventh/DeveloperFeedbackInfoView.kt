/*
 * Marker view type for the disclaimer row; declares no members.
 */
package app.feature.group0.seventh

import p1.c.c.c.d

interface DeveloperFeedbackInfoView : d
