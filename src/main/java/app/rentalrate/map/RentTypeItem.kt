/*
 * Row model with an id and a nullable rate; RentTypePresenterImpl shows a null rate as per month.
 */
package app.rentalrate.map

import ru.talvotro.api.entity.item.RentalRate

class RentTypeItem(
        override val id: Long,
        val rentalRate: RentalRate?,
) : p1.c.c.c.a
