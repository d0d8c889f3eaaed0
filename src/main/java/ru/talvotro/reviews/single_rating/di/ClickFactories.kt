package ru.talvotro.reviews.single_rating.di

import dagger.internal.Factory
import p1.c.a.a0.v0.a
import ru.talvotro.api.entity.location.DistrictRanking

/**
 * The rating screen's one-shot row events, one new event per graph: clicks that carry nothing
 * (another city, category, sorting, the reviews footer), text (a tooltip, the name filter) and the
 * ranking row that was clicked.
 */
class ClickFactory : Factory<a<Unit>> {
    override fun get() = a<Unit>()

    object InstanceHolder {
        val INSTANCE = ClickFactory()
    }
}

class TextClickFactory : Factory<a<String>> {
    override fun get() = a<String>()

    object InstanceHolder {
        val INSTANCE = TextClickFactory()
    }
}

class RankingClickFactory : Factory<a<DistrictRanking>> {
    override fun get() = a<DistrictRanking>()

    object InstanceHolder {
        val INSTANCE = RankingClickFactory()
    }
}
