/*
 * Binds a rent item to its view holder: sets the title, shows a label for the rate, and makes
 * clicks on the choice field pass the rate to clicks.b. It also stores an action on the holder
 * that removes both the click listener and itself.
 */
package app.rent.type.ui

import app.filters.ids.StringIds
import ru.talvotro.api.entity.item.RentalRate

class RentTypePresenterImpl(private val clicks: p1.c.a.a0.v0.a<RentalRate>): RentTypePresenter {

    override fun a(view: RentTypeView, item: RentTypeItem, position: Int) {
        // Throws ClassCastException if the view is any RentTypeView other than RentTypeViewHolder.
        val rentHolder = view as RentTypeViewHolder
        val rate = item.rentalRate

        rentHolder.titleView.text = rentHolder.view.resources.getString(StringIds.rent_type_title)
        // Only DAY, MONTH and SQUARE_METER_PER_YEAR set the choice text; a null or other rate
        // leaves the text as it was.
        rate?.let { t ->
            when (t) {
                RentalRate.DAY -> rentHolder.choiceView.setText(rentHolder.view.resources.getString(StringIds.rent_type_daily))
                RentalRate.MONTH -> rentHolder.choiceView.setText(rentHolder.view.resources.getString(StringIds.rent_type_long))
                RentalRate.SQUARE_METER_PER_YEAR -> rentHolder.choiceView.setText(rentHolder.view.resources.getString(StringIds.rent_type_square_meter_per_year))
                else -> Unit
            }
        }

        // The rate is captured at bind time, so with a null rate a click does nothing.
        rentHolder.setOnClickListener { rate?.let { clicks.b(it) } }
        // p() on the holder runs this action, which clears both the listener and the action, so a
        // second p() does nothing until the next bind.
        rentHolder.setClickAction {
            rentHolder.setOnClickListener(null)
            rentHolder.setClickAction(null)
        }
    }
}
