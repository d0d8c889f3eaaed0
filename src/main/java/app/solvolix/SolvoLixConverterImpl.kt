/*
 * Turns a page of reviews into adapter items. It keeps only positive or negative reviews when that
 * state is selected and adds one StatsItem first when stats is false. Every item is numbered from
 * a counter that keeps rising across calls.
 */
package app.solvolix

import app.di.feature.chat.FeedbackItem
import app.di.reviews.StatsItem
import ru.talvotro.advert.advert.adapter.local_reviews_stats.SolvoLixState
import ru.talvotro.api.entity.item.FeedbackType
import ru.talvotro.api.entity.item.Review

class SolvoLixConverterImpl : SolvoLixConverter {

    /**
     * This counter is never reset, so with ALL and three reviews, the first call gives the stats
     * item id 1 and the reviews ids 2 to 4, and the next call starts at 5.
     */
    private var nextId = 0L

    fun buildItems(
        list: List<Review>,
        allCount: Int,
        negativeCount: Int,
        positiveCount: Int,
        state: SolvoLixState,
        stats: Boolean
    ): List<p1.c.c.c.a> {
        val items = arrayListOf<p1.c.c.c.a>()
        val reviews: List<Review> = when (state) {
            SolvoLixState.POSITIVE -> list.filter { it.feedbackType == FeedbackType.POSITIVE }
            SolvoLixState.NEGATIVE -> list.filter { it.feedbackType == FeedbackType.NEGATIVE }
            else -> list
        }
        if (!stats) {
            items.add(StatsItem(++nextId, reviews, allCount, positiveCount, negativeCount, state))
        }
        items += reviews.map { FeedbackItem(++nextId, it) }
        return items
    }
}
