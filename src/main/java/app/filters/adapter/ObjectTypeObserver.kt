/*
 * LiveData observer that passes each emitted ObjectType to the view model's setObjectType, one
 * call per emission, without changing it.
 */
package app.filters.adapter

import androidx.lifecycle.Observer
import ru.talvotro.filters.adapter.object_type.ObjectType
import ru.talvotro.saved_search.change_saved_search.ChangeSavedSearchFiltersActivity

class ObjectTypeObserver<T : ObjectType>(
    val activity: ChangeSavedSearchFiltersActivity
) : Observer<T> {
    override fun onChanged(value: T) {
        activity.viewModel.setObjectType(value)
    }
}
