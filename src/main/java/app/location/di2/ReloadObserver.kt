/*
 * Ignores the observed value and triggers SingleRatingActivity.reload for the activity on every
 * change.
 */
package app.location.di2

import androidx.lifecycle.Observer
import ru.talvotro.reviews.single_rating.SingleRatingActivity

internal class ReloadObserver<T>(private val activity: SingleRatingActivity) : Observer<T> {

    override fun onChanged(unit: T) {
        SingleRatingActivity.reload(activity)
    }
}
