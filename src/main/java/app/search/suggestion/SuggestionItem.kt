/*
 * Suggestion row that exposes its SuggestedArea publicly and uses itemId as its id.
 */
package app.search.suggestion

import ru.talvotro.api.entity.location.SuggestedArea

class SuggestionItem(
    val itemId: Long,
    val suggestion: SuggestedArea
) : p1.c.c.c.a {
    override val id: Long get() {
        return itemId
    }
}
