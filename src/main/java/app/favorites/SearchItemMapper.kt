package app.favorites

import p1.c.c.c.a
import ru.talvotro.api.entity.item.ItemSummary

/**
 * Turns the favourites' summaries into list rows (SearchItemMapperImpl); the favourite icon shows
 * unless told otherwise.
 */
interface SearchItemMapper {
    fun convert(searchedItems: List<ItemSummary>, withFavoriteIcon: Boolean = true): List<a>
}
