/*
 * Ignores the observed value and searches with whatever text the location input currently holds.
 */
package app.location.di

import androidx.lifecycle.Observer
import ru.talvotro.filters.location.LocationActivity

class QueryTextObserver<T>(private val activity: LocationActivity): Observer<T> {
    override fun onChanged(query: T) {
        activity.viewModel.search(activity.locationInput.editText.text.toString())
    }
}
