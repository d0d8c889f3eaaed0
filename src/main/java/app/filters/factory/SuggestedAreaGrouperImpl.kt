package app.filters.factory

import java.util.ArrayList
import java.util.LinkedHashMap

import javax.inject.Inject

import p1.c.c.c.FilterItem
import app.location.di.AreaTitleResolver
import app.location.di.ResourceAreaTitleResolver
import app.search.group.GroupItem
import app.search.suggestion.SuggestionItem
import ru.talvotro.api.entity.location.AreaType
import ru.talvotro.api.entity.location.SuggestedArea

/**
 * Impl of [SuggestedAreaGrouper].
 */
class SuggestedAreaGrouperImpl
/**
 * Creates an instance of this class.
 * @param suggestionGroupValueProvider A provider which fetches value by area type.
 */
@Inject
constructor(
        private val suggestionGroupValueProvider: AreaTitleResolver
) : SuggestedAreaGrouper {

    // Never reset, so ids keep rising across calls and items from separate calls do not share an
    // id.
    private var nextId: Long = 0

    /**
     * Groups given list of areas by their type and produces data types for UI representation.
     */
    override fun groupSuggestions(suggestionList: List<SuggestedArea>): List<FilterItem> {
        val filterItems = ArrayList<FilterItem>()
        // Groups appear in order of first occurrence, and each group keeps its input order.
        val groupedItems = LinkedHashMap<AreaType?, MutableList<SuggestedArea>>()
        for (suggestion in suggestionList) {
            groupedItems.getOrPut(suggestion.areaType) { ArrayList() }.add(suggestion)
        }

        for ((key, value1) in groupedItems) {
            // Areas with a null type get no header, but their items are still listed.
            if (key != null) {
                // The injected resolver must be a ResourceAreaTitleResolver, otherwise this cast
                // throws.
                filterItems.add(GroupItem(nextId++, (suggestionGroupValueProvider as ResourceAreaTitleResolver).titleFor(key)))
            }

            for (suggestedItem in value1) {
                filterItems.add(SuggestionItem(nextId++, suggestedItem))
            }
        }

        return filterItems
    }
}
