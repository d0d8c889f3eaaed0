/*
 * Wraps one SuggestedArea together with the id its item interface requires.
 */
package i.a.d.h.t.u.suggestedarea

import ru.talvotro.api.entity.location.SuggestedArea

class SuggestedAreaItem(override val id: Long, val suggestion: SuggestedArea) : p1.c.c.c.a
