/*
 * Ignores the observed value and asks the view model to show categories on every change.
 */
package app.location.di2

import androidx.lifecycle.Observer
import ru.talvotro.reviews.single_rating.SingleRatingActivity

internal class RatingLoadedObserver<T>(private val activity: SingleRatingActivity) : Observer<T> {

    override fun onChanged(unit: T) {
        activity.viewModel.showCategories()
    }
}
