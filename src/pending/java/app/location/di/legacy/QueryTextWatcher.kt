/*
 * Forwards every text edit in the watched field to the fragment's view model as a new query.
 */
package app.location.di.legacy

import app.ui.res.TextWatcherAdapter

class QueryTextWatcher(private val owner: LocationFragment) :
    TextWatcherAdapter() {
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        owner.viewModel.onQueryChanged(s.toString())
    }
}
