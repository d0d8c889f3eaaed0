/*
 * Builds the metro-distance filter pieces. The p1.c.a.a0.v0.a object from
 * createMetroDistanceClicks goes into createPresenter, and the resulting MetroItemProvider goes
 * into createDelegate, so the three calls run in that order.
 */
package app.filters.metrodistance.di

import app.filters.metro.MetroDistanceBlueprint
import app.filters.metro.MetroDistancePresenter
import app.filters.metro.MetroItemProvider
import ru.talvotro.api.entity.item.DistanceFromMetro

class MetroDistanceFactory {
    fun createDelegate(presenter: MetroItemProvider) : p1.c.c.c.b<*,*>{
        return MetroDistanceBlueprint(presenter)
    }

    fun createPresenter(metroDistanceClicks: p1.c.a.a0.v0.a<DistanceFromMetro?>): MetroItemProvider {
        return MetroDistancePresenter(metroDistanceClicks)
    }

    fun createMetroDistanceClicks(): p1.c.a.a0.v0.a<DistanceFromMetro?> {
        return p1.c.a.a0.v0.a()
    }

}
