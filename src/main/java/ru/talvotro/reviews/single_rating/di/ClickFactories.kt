package ru.talvotro.reviews.single_rating.di

import p1.c.a.a0.v0.a
import ru.talvotro.api.entity.location.DistrictRanking

/**
 * The rating screen's one-shot row events, one new event per graph: clicks that carry nothing
 * (another city, category, sorting, the reviews footer), text (a tooltip, the name filter) and the
 * ranking row that was clicked.
 */
class ClickFactory : q1.c.b<a<Unit>> {
    override fun get() = a<Unit>()

    object InstanceHolder {
        val INSTANCE = ClickFactory()
    }
}

class TextClickFactory : q1.c.b<a<String>> {
    override fun get() = a<String>()

    object InstanceHolder {
        val INSTANCE = TextClickFactory()
    }
}

class RankingClickFactory : q1.c.b<a<DistrictRanking>> {
    override fun get() = a<DistrictRanking>()

    object InstanceHolder {
        val INSTANCE = RankingClickFactory()
    }
}
