/*
 * Tracks when the feedback screen is shown and submitted, and sends one feedback request at a
 * time, publishing its progress as loading states.
 */
package app.modules.contact.ui

import app.account.AccountStorage
import app.contact.ApiContactUsRepository
import app.contact.ContactUsRepository
import app.contactus.rateapp.CommentShowEvent
import app.contactus.rateapp.CommentSubmitEvent
import app.ui.res.Schedulers
import com.platform.android.analytics.AnalyticsTracker
import io.reactivex.disposables.Disposable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ru.talvotro.api.entity.contact_us.Theme
import ru.talvotro.api.error.TypedErrorThrowableConverter
import ru.talvotro.api.loading_state.LoadingState

/**
 * The rate-the-app feedback: sends the rating and the text as app feedback through the contact-us
 * request, signed with the session's name and e-mail when there is one.
 */
class AuthViewModel(
    private val analytics: AnalyticsTracker,
    private val schedulers: Schedulers,
    private val repository: ContactUsRepository,
    private val accountStorage: AccountStorage,
    private val errorConverter: TypedErrorThrowableConverter
) : ViewModel() {

    /**
     * Takes Loading when the request is subscribed, then Loaded or Error, all set with setValue,
     * so send must be called on the main thread.
     */
    val events = MutableLiveData<LoadingState<Unit>>()

    private var disposable: Disposable? = null

    init {
        // Tracked once per view model, when it is created, not on each showing of the view.
        analytics.track(CommentShowEvent())
    }

    fun send(rating: Int?, feedback: String?) {
        analytics.track(CommentSubmitEvent(rating?.toString()))
        // Without a session, the name and login are sent blank and the phone as null.
        val session = accountStorage.getSession()
        // A rating of 4 with feedback "Slow" gives "Rating: 4 of 5" and "Slow" on two lines; a
        // null rating leaves only the feedback.
        val message = listOfNotNull(rating?.let { "Rating: $it of 5" }, feedback).joinToString("\n")
        // A second send cancels the first request's subscription, so only the newest request's
        // result reaches events.
        disposable?.dispose()
        disposable = (repository as ApiContactUsRepository)
            .submitContactUs(session?.name ?: "", session?.login ?: "", session?.mobile, message, Theme.APP_FEEDBACK)
            .observeOn(schedulers.mainThread())
            .doOnSubscribe { events.setValue(LoadingState.Loading()) }
            .subscribe({ events.setValue(LoadingState.Loaded(it)) }, { events.setValue(LoadingState.Error(errorConverter.convert(it))) })
    }

    override fun onCleared() {
        // Drops a pending request, so no state is set after the view model is cleared.
        disposable?.dispose()
    }
}
