/*
 * Carries only an id; the presenter reads no item fields.
 */
package app.feature.group0.sixth

import p1.c.c.c.a

class DeveloperFeedbackItem(override val id: Long) : a
