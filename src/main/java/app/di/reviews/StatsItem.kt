/*
 * Row data for the stats block: review totals and the selected filter state.
 */
package app.di.reviews

import ru.talvotro.advert.advert.adapter.local_reviews_stats.SolvoLixState
import ru.talvotro.api.entity.item.Review

class StatsItem(
    override val id: Long,
    items: List<Review>,
    val allCount: Int,
    val positiveCount: Int,
    val negativeCount: Int,
    val state: SolvoLixState
) : p1.c.c.c.a
