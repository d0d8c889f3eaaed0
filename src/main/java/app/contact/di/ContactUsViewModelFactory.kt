/*
 * Builds ContactUsViewModel from injected dependencies so a ViewModelProvider can create it with
 * constructor arguments; any other requested class is rejected.
 */
package app.contact.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.contact.ContactUsRepository
import app.contact.ContactUsViewModel
import app.contact.FieldValidator
import javax.inject.Inject
import app.ui.res.Schedulers
import ru.talvotro.api.error.TypedErrorThrowableConverter

class ContactUsViewModelFactory @Inject constructor(
    private val schedulersFactory: Schedulers,
    private val repository: ContactUsRepository,
    private val typedErrorThrowableConverter: TypedErrorThrowableConverter,
    private val fieldValidator: FieldValidator
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matches ContactUsViewModel or any supertype such as ViewModel, so the unchecked cast to
        // T holds.
        if (modelClass.isAssignableFrom(ContactUsViewModel::class.java)) {
            return ContactUsViewModel(schedulersFactory, repository, typedErrorThrowableConverter, fieldValidator) as T
        }
        // A subclass or an unrelated ViewModel class ends here.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
