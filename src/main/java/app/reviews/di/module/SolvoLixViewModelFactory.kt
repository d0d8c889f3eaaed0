package app.reviews.di.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.solvolix.SolvoLixConverter
import app.solvolix.SolvoLixRepository
import app.solvolix.SolvoLixViewModel
import app.ui.res.b0
import javax.inject.Inject
import ru.talvotro.api.error.TypedErrorThrowableConverter

class SolvoLixViewModelFactory @Inject constructor(
    private val schedulersFactory: b0,
    private val repository: SolvoLixRepository,
    private val typedErrorThrowableConverter: TypedErrorThrowableConverter,
    private val solvoLixConverter: SolvoLixConverter,
    private val analytics: p1.c.a.i.a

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
