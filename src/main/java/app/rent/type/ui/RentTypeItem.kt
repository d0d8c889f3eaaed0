/*
 * Holds an id and an optional rental rate for one entry.
 */
package app.rent.type.ui

import ru.talvotro.api.entity.item.RentalRate

class RentTypeItem (
    override val id: Long,
    val rentalRate: RentalRate?
) : p1.c.c.c.a
