/*
 * Passes each emitted area to viewModel.removeSuggestion; a null value throws NullPointerException
 * at the non-null assertion.
 */
package app.location.di.legacy

import androidx.lifecycle.Observer
import ru.talvotro.api.entity.location.SuggestedArea

internal class RemoveSuggestionObserver<T>(private val fragment: LocationFragment) : Observer<T> {

    override fun onChanged(t: T) {
        val area = t as SuggestedArea?
        fragment.viewModel.removeSuggestion(area!!)
    }
}
