/*
 * Result row that keeps its SuggestedArea private and exposes it only through getSuggestionResult,
 * with itemId as its id.
 */
package app.search.result

import ru.talvotro.api.entity.location.SuggestedArea

class ResultItem(
    val itemId: Long,
    private val suggestionResult: SuggestedArea
) : p1.c.c.c.a {

    override val id: Long get() {
        return itemId
    }

    fun getSuggestionResult() = suggestionResult
}
