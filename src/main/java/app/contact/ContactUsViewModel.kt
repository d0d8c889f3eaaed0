/*
 * Validates the contact-us form, submits it only when every field passes, and publishes outcomes
 * through three LiveData fields: per-field validation, request loading state and dialog events.
 * Results arrive on the main thread, and a new submission or onCleared disposes the previous
 * request.
 */
package app.contact

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import app.ui.res.Schedulers
import ru.talvotro.api.entity.contact_us.Theme
import ru.talvotro.api.error.TypedErrorThrowableConverter
import ru.talvotro.api.loading_state.LoadingState

class ContactUsViewModel @Inject constructor(
    private val schedulers: Schedulers,
    private val repository: ContactUsRepository,
    private val typedErrorThrowableConverter: TypedErrorThrowableConverter,
    private val fieldValidator: FieldValidator
) : ViewModel() {

    private var disposable: Disposable? = null

    val loadingState = MutableLiveData<LoadingState<Unit>>()
    val validation = MutableLiveData<ValidationResult>()
    val events = MutableLiveData<ContactUsEvent>()

    fun submit(
        name: String,
        email: String,
        phone: String,
        message: String,
        theme: String
    ) {
        val validationResult = ValidationResult(
                fieldValidator.isNameValid(name),
                fieldValidator.isEmailValid(email),
                fieldValidator.isMessageValid(message),
                fieldValidator.isThemeValid(theme)
        )
        // Posted before the all-valid check so the screen shows field state either way; an empty
        // name with the rest filled gives nameValid false and no request.
        validation.value = validationResult

        if (validationResult.nameValid &&
                validationResult.emailValid &&
                validationResult.messageValid &&
                validationResult.themeValid) {

            val chosenTheme = Theme.fromString(theme)

            // Disposing the earlier request first means only the latest submission can write
            // loadingState.
            disposable?.dispose()
            // The cast throws ClassCastException unless the injected repository is an
            // ApiContactUsRepository.
            disposable = (repository as ApiContactUsRepository).submitContactUs(name, email, phone, message, chosenTheme)
                    .observeOn(schedulers.mainThread())
                    .subscribe(
                            { loadingState.value = LoadingState.Loaded(it) },
                            {
                                // Converts the throwable to a typed error for LoadingState.Error.
                                val error = typedErrorThrowableConverter.convert(it)
                                loadingState.value = LoadingState.Error(error)
                            }
                    )
        }
    }

    override fun onCleared() {
        disposable?.dispose()
        disposable = null
    }

    fun dismissDialog() {
        events.value = ContactUsEvent.DismissEvent()
    }

}
