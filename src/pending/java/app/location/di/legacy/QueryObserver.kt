/*
 * Ignores the emitted value and re-sends the query field's current text to the view model; it is
 * registered on retryAction.
 */
package app.location.di.legacy

import androidx.lifecycle.Observer

internal class QueryObserver<T>(
    private val fragment: LocationFragment
) : Observer<T> {

    override fun onChanged(t: T) {
        fragment.viewModel.onQueryChanged(fragment
            .locationText
            .editText
            .text
            .toString()
        )
    }
}
