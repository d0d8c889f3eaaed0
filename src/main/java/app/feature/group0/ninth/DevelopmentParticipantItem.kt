/*
 * Participant row data: an id with nullable name and type.
 */
package app.feature.group0.ninth

import p1.c.c.c.a

class DevelopmentParticipantItem(override val id: Long,
								 val name: String?,
								 val type: String?) : a
