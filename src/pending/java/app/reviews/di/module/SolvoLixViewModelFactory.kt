package app.reviews.di.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.platform.android.analytics.AnalyticsTracker
import app.solvolix.SolvoLixConverter
import app.solvolix.SolvoLixRepository
import app.solvolix.SolvoLixViewModel
import app.ui.res.Schedulers
import javax.inject.Inject
import ru.talvotro.api.error.TypedErrorThrowableConverter

class SolvoLixViewModelFactory @Inject constructor(
    private val schedulersFactory: Schedulers,
    private val repository: SolvoLixRepository,
    private val typedErrorThrowableConverter: TypedErrorThrowableConverter,
    private val solvoLixConverter: SolvoLixConverter,
    private val analytics: AnalyticsTracker

) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom passes SolvoLixViewModel or any supertype of it, such as ViewModel
        // itself, so the unchecked cast to T holds.
        if (modelClass.isAssignableFrom(SolvoLixViewModel::class.java)) {
            return SolvoLixViewModel(
                schedulersFactory,
                repository,
                typedErrorThrowableConverter,
                solvoLixConverter,
                analytics
            ) as T
        } else {
            // Any other class, including a subclass of SolvoLixViewModel, ends up here.
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

}
