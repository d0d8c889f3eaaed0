/*
 * Carries only an id; binding reads no item fields.
 */
package app.feature.group0.seventh

import p1.c.c.c.a

class DeveloperFeedbackInfoItem(override val id: Long) : a
