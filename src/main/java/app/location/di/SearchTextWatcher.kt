/*
 * Forwards the full input text to search on every edit; throttling is left to the view model's
 * debounce.
 */
package app.location.di

import app.ui.res.TextWatcherAdapter
import ru.talvotro.filters.location.LocationActivity

class SearchTextWatcher(private val activity: LocationActivity): TextWatcherAdapter() {
    override fun onTextChanged(charSequence: CharSequence, position: Int, start: Int, end: Int) {
        activity.viewModel.search(charSequence.toString())
    }
}
