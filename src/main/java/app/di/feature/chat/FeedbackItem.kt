package app.di.feature.chat

import p1.c.c.c.FilterItem
import ru.talvotro.api.entity.item.Review

class FeedbackItem(
    override val id: Long,
    val review: Review
) : FilterItem
