/*
 * Builds RegionViewModel for ViewModelProvider. Each new instance gets the injected preferences,
 * repository, schedulers, error converter, item converter and the region this factory was created
 * with.
 */
package app.factories.component

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ui.res.Schedulers
import javax.inject.Inject
import ru.talvotro.api.entity.location.FilterArea
import ru.talvotro.api.error.TypedErrorThrowableConverter
import app.factories2.RegionItemConverter
import app.factories2.RegionRepository
import app.factories2.RegionViewModel
import app.preferences.AppPreferences

class RegionViewModelFactory @Inject constructor(
    private val preferences: AppPreferences,
    private val schedulersFactory: Schedulers,
    private val repository: RegionRepository,
    private val typedErrorThrowableConverter: TypedErrorThrowableConverter,
    private val itemConverter: RegionItemConverter,
    private val region: FilterArea
) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype such as ViewModel itself. This
        // check is what keeps the unchecked cast to T valid.
        if (modelClass.isAssignableFrom(RegionViewModel::class.java)) {
            return RegionViewModel(
                preferences, repository, schedulersFactory,
                typedErrorThrowableConverter, itemConverter, region
            ) as T
        }
        // Any other requested class fails here instead of being built with these dependencies.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
