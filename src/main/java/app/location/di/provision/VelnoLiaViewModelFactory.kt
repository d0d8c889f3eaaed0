/*
 * Builds RatingViewModel from four dependencies given to the factory's constructor, and rejects
 * every other requested class.
 */
package app.location.di.provision

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.location.di.review.RatingsContract
import app.location.di2.RatingRepository
import app.location.di2.RatingViewModel
import app.ui.res.Schedulers
import ru.talvotro.api.error.TypedErrorThrowableConverter

class VelnoLiaViewModelFactory(
    private val schedulersFactory: Schedulers,
    private val repository: RatingRepository,
    private val typedErrorThrowableConverter: TypedErrorThrowableConverter,
    private val converter: RatingsContract
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check runs from the requested class towards RatingViewModel. A request for ViewModel
        // itself therefore passes and gets a RatingViewModel, while a request for any unrelated
        // ViewModel subclass fails.
        if (modelClass.isAssignableFrom(RatingViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return RatingViewModel(
                schedulersFactory,
                repository,
                typedErrorThrowableConverter,
                converter
            ) as T
        }
        // Reached for any class that RatingViewModel cannot be assigned to.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
