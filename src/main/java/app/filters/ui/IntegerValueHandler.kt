/*
 * Observer that passes each emitted nullable Int to setPriceTo; a null value passes through the
 * cast unchanged.
 */
package app.filters.ui

import ru.talvotro.filters.all_filters.FiltersActivity

class IntegerValueHandler(private val activity: FiltersActivity) : androidx.lifecycle.Observer<Any?> {
    override fun onChanged(obj: Any?) {
        activity.viewModel.setPriceTo(obj as Int?)
    }
}
