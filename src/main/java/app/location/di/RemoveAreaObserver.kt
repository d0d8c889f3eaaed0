/*
 * Removes each observed area from the selection; a null or non-SuggestedArea value makes the cast
 * throw.
 */
package app.location.di

import androidx.lifecycle.Observer
import ru.talvotro.api.entity.location.SuggestedArea
import ru.talvotro.filters.location.LocationActivity

class RemoveAreaObserver<T>(private val activity: LocationActivity): Observer<T> {
    override fun onChanged(area: T) {
        activity.viewModel.removeArea((area as SuggestedArea?)!!)
    }
}
