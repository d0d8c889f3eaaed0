/*
 * ViewModelProvider factory that builds RegionFilterViewModel from injected dependencies,
 * including the starting FilterArea, and throws IllegalArgumentException for any other requested
 * class.
 */
package app.factories.fragment.component

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.factories.fragment.RegionFilterViewModel
import app.factories.fragment.RegionItemsBuilder
import app.factories.fragment.RegionSource
import app.ui.res.Schedulers
import javax.inject.Inject
import ru.talvotro.api.entity.location.FilterArea
import ru.talvotro.api.error.TypedErrorThrowableConverter

internal class RegionViewModelFactory @Inject constructor(
    private val schedulersFactory: Schedulers,
    private val repository: RegionSource,
    private val typedErrorThrowableConverter: TypedErrorThrowableConverter,
    private val itemConverter: RegionItemsBuilder,
    private val region: FilterArea
) : ViewModelProvider.Factory {

    /**
     * The unchecked cast to T relies on the class check that follows it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype such as ViewModel itself, which
        // then receives a RegionFilterViewModel.
        if (modelClass.isAssignableFrom(RegionFilterViewModel::class.java)) {
            return RegionFilterViewModel(
                repository, schedulersFactory, typedErrorThrowableConverter, itemConverter, region
            ) as T
        }

        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
