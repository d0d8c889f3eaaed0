/*
 * Binds a rent-type row by checking the radio button that matches the item's rate. It then
 * installs click listeners that forward the chosen rate to rentTypeConsumer, and leaves a reset
 * callback on the holder.
 */
package app.rentalrate.map

import ru.talvotro.api.entity.item.RentalRate

class RentTypePresenterImpl(val rentTypeConsumer: p1.c.a.a0.v0.a<RentalRate>) : RentTypePresenter {
    /**
     * The view must be a RentTypeViewHolder, or the cast below throws ClassCastException.
     */
    override fun a(view: RentTypeView, item: RentTypeItem, position: Int) {
        val rentTypeView = view
        val rentTypeItem = item
        val rentalRate = rentTypeItem.rentalRate

        (rentTypeView as RentTypeViewHolder).apply {
            // Only SQUARE_METER_PER_YEAR checks per year; MONTH, null or any other rate checks per
            // month.
            when (rentalRate) {
                RentalRate.SQUARE_METER_PER_YEAR -> RentTypeViewHolder.selectPerYear(this)
                RentalRate.MONTH -> RentTypeViewHolder.selectPerMonth(this)
                else -> RentTypeViewHolder.selectPerMonth(this)
            }
        }

        val selectMonthAction = SelectMonthAction(this, rentTypeItem)
        rentTypeView.apply {
            perMonthButton.setOnClickListener(RentTypeViewHolder.PerMonthClickListener(this, selectMonthAction))
        }

        val selectSquareMeterAction = SelectSquareMeterAction(this, rentTypeItem)
        rentTypeView.apply {
            perYearButton.setOnClickListener(RentTypeViewHolder.PerYearClickListener(this, selectSquareMeterAction))
        }

        // Stored on the holder so its p() can swap out both listeners and clear itself.
        val resetListenersAction = ResetListenersAction(rentTypeView)
        rentTypeView.apply {
            listener = resetListenersAction
        }
    }
}
