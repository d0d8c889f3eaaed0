package app.feature.base.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.location.di.legacy.SearchParams
import app.location.di.legacy.SuggestionItemsConverter
import app.location.di.legacy.SuggestionsRepository
import app.location.di.legacy.SuggestionsViewModel
import javax.inject.Inject
import ru.talvotro.api.entity.location.SuggestedArea
import ru.talvotro.api.error.TypedErrorThrowableConverter

/**
 * [SuggestionsViewModel] factory class
 *
 * @param analytics analytics tracker
 * @param suggestionsData search parameters
 * @param schedulersFactory schedulers factory
 * @param repository suggestions repository
 * @param suggestionItemsConverter suggestion items converter
 * @param locations suggested locations
 * @param typedErrorThrowableConverter typed error throwable converter
 */
class SuggestionsViewModelFactory @Inject constructor(
    private var analytics: p1.c.a.i.a,
    private var suggestionsData: SearchParams,
    private val schedulersFactory: p1.c.a.a0.b0,
    private val repository: SuggestionsRepository,
    private val suggestionItemsConverter: SuggestionItemsConverter,
    private val locations: Set<SuggestedArea>,
    private val typedErrorThrowableConverter: TypedErrorThrowableConverter
    ) : ViewModelProvider.Factory {
    /**
     * Accepts SuggestionsViewModel or any supertype of it, since such a class passes
     * isAssignableFrom; any other class throws IllegalArgumentException.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (!modelClass.isAssignableFrom(SuggestionsViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        // The error converter comes before locations here, unlike the factory's own parameter
        // order. The unchecked cast holds because the check above guarantees T can hold a
        // SuggestionsViewModel.
        return SuggestionsViewModel(
            analytics,
            suggestionsData,
            schedulersFactory,
            repository,
            suggestionItemsConverter,
            typedErrorThrowableConverter,
            locations
        ) as T
    }
}
