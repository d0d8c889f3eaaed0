/*
 * Pairs a display title with one commercial description for a chip list.
 */
package app.commercial.type

import ru.talvotro.api.entity.item.CommercialDescription

internal class CommercialTypeChipItem(
    private val chipTitle: String,
    private val commercialDescription: CommercialDescription
): p1.c.a.u.a.j.a {
    override fun a() = chipTitle

    /**
     * Matches only items holding the identical description instance; the title is ignored.
     */
    override fun a(other: Any) = other is CommercialTypeChipItem && commercialDescription === other.commercialDescription

    override fun b(): Int? = null

    fun getDescription() = commercialDescription
}
