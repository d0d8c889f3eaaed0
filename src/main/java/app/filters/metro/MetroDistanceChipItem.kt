package app.filters.metro

import ru.talvotro.api.entity.item.DistanceFromMetro

/**
 * Pairs a display title with a distance; a(other) compares only the distance, never the title.
 */
class MetroDistanceChipItem(private val chipTitle: String, private val distanceFromMetro: DistanceFromMetro) : p1.c.a.u.a.j.a {

    // Chip title
    override fun a(): String = chipTitle

    override fun b(): Int? = null

    fun getDistanceFromMetro(): DistanceFromMetro = distanceFromMetro

    // Chips are the same when they stand for the same distance
    override fun a(other: Any): Boolean = other is MetroDistanceChipItem
            && this.distanceFromMetro == other.distanceFromMetro

}
