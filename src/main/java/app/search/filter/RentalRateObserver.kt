/*
 * Asks the view model to show rental rate options for each observed RentalRate.
 */
package app.search.filter

import androidx.lifecycle.Observer
import ru.talvotro.api.entity.item.RentalRate

class RentalRateObserver(private val fragment: MainFiltersFragment) : Observer<RentalRate> {
    override fun onChanged(rate: RentalRate) {
        fragment.viewModel.showRentalRateOptions(rate)
    }
}
