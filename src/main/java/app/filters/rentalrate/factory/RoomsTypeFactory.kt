/*
 * Builds the rent-rate row parts in a chain: createClicks makes the object the presenter is given,
 * and createAdapter wraps that presenter in a RentRateDelegate.
 */
package app.filters.rentalrate.factory

import app.filters.rentalrate.RentRateDelegate
import app.filters.rentalrate.RentRatePresenter
import app.filters.rentalrate.RentRatePresenterImpl
import ru.talvotro.api.entity.item.RentalRate

internal class RoomsTypeFactory {
    fun createClicks(): p1.c.a.a0.v0.a<RentalRate> = p1.c.a.a0.v0.a()

    fun createPresenter(clicks: p1.c.a.a0.v0.a<RentalRate>): RentRatePresenter = RentRatePresenterImpl(clicks)

    fun createAdapter(presenter: RentRatePresenter): p1.c.c.c.b<*, *> = RentRateDelegate(presenter)
}
