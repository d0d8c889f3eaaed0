/*
 * Click action that passes RentalRate.MONTH to b on the presenter's rentTypeConsumer.
 */
package app.rentalrate.map

import ru.talvotro.api.entity.item.RentalRate

class SelectMonthAction(private val presenter: RentTypePresenterImpl, item: RentTypeItem) : () -> Unit {
    override fun invoke() {
        presenter.rentTypeConsumer.b(RentalRate.MONTH)
    }
}
