/*
 * Builds LocationViewModel instances for the androidx ViewModelProvider from dependencies injected
 * into its constructor. The provider calls create with the requested class, and the factory passes
 * its stored dependencies straight into a new LocationViewModel; every other class is rejected.
 */
package app.location.di.component

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.location.di.LocationViewModel
import app.location.di.SearchFilter
import app.location.di.SuggestionRepository
import app.filters.factory.SuggestedAreaGrouper
import javax.inject.Inject
import ru.talvotro.api.entity.location.SuggestedArea
import ru.talvotro.api.error.TypedErrorThrowableConverter

class LocationViewModelFactory @Inject constructor(
    var analytics: p1.c.a.i.a,
    var suggestionsData: SearchFilter,
    private val schedulersFactory: app.ui.res.Schedulers,
    private val repository: SuggestionRepository,
    private val suggestionItemsConverter: SuggestedAreaGrouper,
    private val locations: Set<@JvmSuppressWildcards SuggestedArea>,
    private val typedErrorThrowableConverter: TypedErrorThrowableConverter
) : ViewModelProvider.Factory {

    /**
     * isAssignableFrom is true when modelClass is LocationViewModel or one of its supertypes, so
     * asking for ViewModel itself also yields a LocationViewModel; the cast to T is unchecked.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(LocationViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return LocationViewModel(
                analytics,
                suggestionsData,
                schedulersFactory,
                repository,
                suggestionItemsConverter,
                typedErrorThrowableConverter,
                locations
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
