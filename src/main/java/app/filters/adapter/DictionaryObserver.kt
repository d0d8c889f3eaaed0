/*
 * LiveData observer that passes each selected SelectableItem straight to the view model's
 * onSelectableItemSelected, without filtering or transforming it.
 */
package app.filters.adapter

import androidx.lifecycle.Observer
import app.selection.dialog.SelectableItem
import ru.talvotro.saved_search.change_saved_search.ChangeSavedSearchFiltersActivity

class DictionaryObserver<T : SelectableItem>(
    val activity: ChangeSavedSearchFiltersActivity
) : Observer<T> {
    override fun onChanged(value: T) {
        activity.viewModel.onSelectableItemSelected(value)
    }
}
