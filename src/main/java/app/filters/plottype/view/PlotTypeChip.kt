package app.filters.plottype.view

import ru.talvotro.api.entity.item.PlotDescription

class PlotTypeChip(private val title: String, val plotDescription:PlotDescription): p1.c.a.u.a.j.a {
    // chip title
    override fun a(): String = title

    // same chip when the plot description matches
    override fun a(other: Any): Boolean {
        // Equality ignores the title; chips with the same plot description count as the same.
        return other is PlotTypeChip && plotDescription == other.plotDescription
    }

    // no icon
    override fun b(): Int? = null
}
