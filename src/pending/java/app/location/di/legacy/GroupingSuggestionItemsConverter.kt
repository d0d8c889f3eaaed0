/*
 * Turns a flat list of suggested areas into filter items: a title header for each area type,
 * followed by that type's areas, each with a fresh id.
 */
package app.location.di.legacy

import i.a.d.h.t.u.suggestedarea.SuggestedAreaItem
import i.a.d.h.t.u.suggestiongroup.SuggestionGroupItem
import p1.c.c.c.FilterItem
import javax.inject.Inject
import ru.talvotro.api.entity.location.SuggestedArea

class GroupingSuggestionItemsConverter
@Inject constructor(private val groupValueProvider: GroupValueProvider) : SuggestionItemsConverter {
    // Never reset, so ids stay unique across every call on this instance.
    private var nextId = 0L

    fun convert(suggestionList: List<SuggestedArea>): List<FilterItem> {
        val items = ArrayList<FilterItem>()
        // groupBy keeps first-appearance order, so [metro A, city B, metro C] becomes metro header
        // 0, A 1, C 2, city header 3, B 4.
        val groups = suggestionList.groupBy { it.areaType }

        for ((type, suggestions) in groups) {
            // Areas with a null type get no header.
            if (type != null) {
                items += SuggestionGroupItem(nextId++, (groupValueProvider as AreaTypeTitles).titleFor(type))
            }
            for (suggestion in suggestions) {
                items += SuggestedAreaItem(nextId++, suggestion)
            }
        }
        return items
    }
}
