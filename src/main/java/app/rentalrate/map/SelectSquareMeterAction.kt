/*
 * Per-year click action that passes RentalRate.SQUARE_METER_PER_YEAR to rentTypeConsumer.b each
 * time it is invoked.
 */
package app.rentalrate.map

import ru.talvotro.api.entity.item.RentalRate

class SelectSquareMeterAction(
        private val presenter: RentTypePresenterImpl,
        item: RentTypeItem
) : () -> Unit {
    override fun invoke() {
        presenter.rentTypeConsumer.b(RentalRate.SQUARE_METER_PER_YEAR)
    }
}
