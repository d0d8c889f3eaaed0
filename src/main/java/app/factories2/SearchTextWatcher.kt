/*
 * Calls the view model's search with the full current text every time the search field's text
 * changes.
 */
package app.factories2

import app.ui.res.TextWatcherAdapter as SimpleTextWatcher
import ru.talvotro.filters.region.RegionActivity

class SearchTextWatcher(private val activity: RegionActivity) : SimpleTextWatcher() {
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        activity.viewModel.applySearch(s.toString())
    }
}
