/*
 * Sets the action bar title from navigation events: city rating for a city, cities rating for
 * federal, and district rating for a district. Other values leave the title as it is, and nothing
 * happens when the activity has no action bar.
 */
package app.location.di2

import androidx.lifecycle.Observer
import app.reviews.R
import ru.talvotro.reviews.single_rating.SingleRatingActivity

internal class TitleObserver<T>(private val activity: SingleRatingActivity) : Observer<T> {

    override fun onChanged(event: T) {
        if (event is RatingViewModel.NavigationEvent.OpenCity) {
            activity.supportActionBar?.setTitle(R.string.city_rating)
        } else if (event is RatingViewModel.NavigationEvent.OpenFederal) {
            activity.supportActionBar?.setTitle(R.string.cities_rating)
        } else if (event is RatingViewModel.NavigationEvent.OpenDistrict) {
            activity.supportActionBar?.setTitle(R.string.district_rating)
        }
    }
}
