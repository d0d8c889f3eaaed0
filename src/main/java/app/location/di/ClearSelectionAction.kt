/*
 * A function object that, when invoked, calls clearSelection on the activity's view model.
 */
package app.location.di

import ru.talvotro.filters.location.LocationActivity

class ClearSelectionAction(private val activity: LocationActivity): () -> Unit {
    override fun invoke() {
        activity.viewModel.clearSelection()
    }
}
