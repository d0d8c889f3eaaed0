package app.filters.factory

import p1.c.c.c.FilterItem
import ru.talvotro.api.entity.location.SuggestedArea

/**
 * Maps [SuggestedArea] to their UI presentations.
 */
interface SuggestedAreaGrouper {
    fun groupSuggestions(suggestionList: List<SuggestedArea>): List<FilterItem>
}
