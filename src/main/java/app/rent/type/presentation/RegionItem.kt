/*
 * Row model holding a row id and the region string shown.
 */
package app.rent.type.presentation

class RegionItem(
    override val id: Long,
    val region: String
) : p1.c.c.c.a
