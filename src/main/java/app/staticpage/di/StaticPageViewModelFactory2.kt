/*
 * Creates StaticPageViewModel for ViewModelProvider, passing the injected page id, title,
 * repository, schedulers and error converter through unchanged.
 */
package app.staticpage.di

import app.staticpage.StaticPageRepository
import app.staticpage.StaticPageViewModel
import app.ui.res.Schedulers
import javax.inject.Inject
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.talvotro.api.error.TypedErrorThrowableConverter

class StaticPageViewModelFactory2 @Inject constructor(
    private val schedulersFactory: Schedulers,
    private val repository: StaticPageRepository,
    private val errorConverter: TypedErrorThrowableConverter,
    private val pageId: Int,
    private val title: String?
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts StaticPageViewModel or any of its supertypes, such as ViewModel itself; any
        // other requested class throws.
        if (!modelClass.isAssignableFrom(StaticPageViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        // The unchecked cast holds because the check above guarantees that T is a supertype of
        // StaticPageViewModel.
        return StaticPageViewModel(
            pageId,
            title,
            repository,
            schedulersFactory,
            errorConverter
        ) as T
    }
}
