/*
 * Binds a metro distance row into its chips and forwards chip picks to the consumer.
 */
package app.filters.metro

import ru.talvotro.api.entity.item.DistanceFromMetro

class MetroDistancePresenter(private val consumer: p1.c.a.a0.v0.a<DistanceFromMetro?>) : MetroItemProvider {
    override fun a(view: MetroDistanceView, item: MetroDistanceItem, position: Int) = with(view as
            MetroDistanceViewHolder) {
        val distance = item.distance

        // Chips are refilled with the holder's options on every bind; with a null distance the
        // preselect step below is skipped.
        chips.setData(items)
        distance?.run {
            chips.a()
            // Each distance appears once in items, so UP_TO_1000_M, for example, leaves just the
            // chip built from metro_distance_15mins.
            items.filter { it.getDistanceFromMetro() == distance }
                    .run { chips.a(this) }
        }

        // A deselected chip forwards null, a selected one its distance.
        setSelectedListener { consumer.b(it) }
        setClearCallback {
            setSelectedListener(null)
            setClearCallback(null)
        }
    }

}
