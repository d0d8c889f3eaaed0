/*
 * Read-only row data: the adverts to list, an optional title and a single favorite flag passed
 * along with the whole list.
 */
package app.di.feature.map

import ru.talvotro.api.entity.item.ItemSummary

class SimilarAdvertsItem(
    override val id: Long,
    val similarAdverts: List<ItemSummary>,
    val title: String?,
    val isFavorite: Boolean
) : p1.c.c.c.a
