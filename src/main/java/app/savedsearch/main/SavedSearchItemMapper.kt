package app.savedsearch.main

import app.feature.factory.SavedSearchItem
import p1.c.c.c.FilterItem
import ru.talvotro.api.entity.userItem.SavedSearch

/** One list row per saved search: its name, its count of adverts, whether its alerts are off. */
class SavedSearchItemMapper {
    fun mapToItems(savedSearches: List<SavedSearch>): List<FilterItem> =
        savedSearches.map { SavedSearchItem(it.id.toLong(), it.description, it.totalCount, !it.isSubscribed) }
}
