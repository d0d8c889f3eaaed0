/*
 * Fills one rental-rate row. It sets a fixed title, picks the choice label for the item's
 * RentalRate, and sets the click to pass that rate to the consumer, with the same self-clearing
 * p() callback as the property-type presenter.
 */
package app.filters.rentalrate

import app.filters.ids.StringIds
import p1.c.a.a0.v0.a
import ru.talvotro.api.entity.item.RentalRate

internal class RentRatePresenterImpl(
        private val consumer: a<RentalRate>): RentRatePresenter {

    override fun a(view: RentRateView, item: RentRateItem, position: Int) {
        val rate = item.rate
        // The cast fails for any RentRateView that is not a RentRateViewHolder.
        view as RentRateViewHolder
        // The title is the same for every rate and is read through the resources of the holder's
        // root view.
        view.titleView.text = view.view.resources.getString(StringIds.rent_type_title)
        // A null or unmatched rate skips setText, so the choice text stays as an earlier binding
        // left it.
        when (rate) {
            RentalRate.DAY -> view.choiceView.setText(StringIds.rent_type_daily)
            RentalRate.MONTH -> view.choiceView.setText(StringIds.rent_type_long)
            RentalRate.SQUARE_METER_PER_YEAR -> view.choiceView.setText(StringIds.rent_type_square_meter_per_year)
            else -> {}
        }
        view.bindClick { if (rate != null) consumer.b(rate) }
        // clears both callbacks once the holder is unbound
        view.setOnClick {
            view.bindClick(null)
            view.setOnClick(null)
        }
    }
}
