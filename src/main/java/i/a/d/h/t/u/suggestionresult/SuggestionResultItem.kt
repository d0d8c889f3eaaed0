/*
 * Wraps one SuggestedArea together with the id its item interface requires.
 */
package i.a.d.h.t.u.suggestionresult

import ru.talvotro.api.entity.location.SuggestedArea

class SuggestionResultItem(
    override val id: Long,
    val suggestionResult: SuggestedArea
) : p1.c.c.c.a
