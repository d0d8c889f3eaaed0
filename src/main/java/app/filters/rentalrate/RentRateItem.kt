/*
 * List entry carrying an id and an optional RentalRate; RentRateDelegate rejects it when rate is
 * null.
 */
package app.filters.rentalrate

import p1.c.c.c.a
import ru.talvotro.api.entity.item.RentalRate

internal class RentRateItem(
        override val id: Long,
        val rate: RentalRate?): a {
}
