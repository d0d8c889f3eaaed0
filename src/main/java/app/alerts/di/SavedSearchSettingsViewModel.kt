/*
 * Holds the saved search edited on the settings screen, exposes progress as a LoadingState live
 * value, and performs the save. The setters mutate the shared SavedSearchData in place. search()
 * validates the title, builds a request with defaults for missing fields, and subscribes.
 * Subscription and success go to SavedSearchObserver, and failure goes to ErrorConsumer. At most
 * one save subscription is kept, and it is disposed when the view model is cleared.
 */
package app.alerts.di

import com.platform.android.analytics.AnalyticsTracker
import app.ui.res.Schedulers
import p1.c.a.a0.v0.DismissConsumer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.Disposable
import ru.talvotro.api.entity.item.SearchItemsFilter
import ru.talvotro.api.entity.userItem.AlertSchedule
import ru.talvotro.api.entity.userItem.SavedSearchRequest
import ru.talvotro.api.error.TypedErrorThrowableConverter
import ru.talvotro.api.loading_state.LoadingState
import unnamed.SavedSearchObserver

class SavedSearchSettingsViewModel(
    var analytics: AnalyticsTracker,
    private var savedSearch: SavedSearchData,
    private val interactor: SavedSearchSaveContract,
    private val schedulers: Schedulers,
    val typedErrorThrowableConverter: TypedErrorThrowableConverter
) : ViewModel() {

    /**
     * Screen observers switch between the progress, form and error views from this value.
     */
    val state: MutableLiveData<LoadingState<ViewState>> = MutableLiveData()
    val events = DismissConsumer<SettingsEvent>()

    /**
     * The current save subscription. It is replaced on each valid search() and disposed in
     * onCleared().
     */
    private var disposable: Disposable? = null

    init {
        // Publishing the initial data at construction lets the form bind before any save happens.
        state.setValue(LoadingState.Loaded(ViewState.LoadedState(savedSearch)))
    }

    override fun onCleared() {
        disposable?.dispose()
        disposable = null
    }

    fun search() {
        // an empty title can't be saved
        if (savedSearch.title?.isNotEmpty() == true) {

            // Any previous save is cancelled first, so repeated taps keep a single live
            // subscription.
            disposable?.dispose()
            disposable = null

            // Null fields fall back to not subscribed, an empty SearchItemsFilter and
            // AlertSchedule.LEGACY. The title's !! cannot fail because the check above required a
            // non-empty title.
            disposable = interactor.save(
                SavedSearchRequest(
                    id = savedSearch.id,
                    description = savedSearch.title!!,
                    isSubscribed = savedSearch.subscribed ?: false,
                    filters = savedSearch.filter ?: SearchItemsFilter(),
                    alertSchedule = savedSearch.alertSchedule ?: AlertSchedule.LEGACY
                )
            )
                .doOnSubscribe(SavedSearchObserver(0, this))
                .observeOn(schedulers.ui())
                .subscribe(SavedSearchObserver(1, this), ErrorConsumer(this))
        } else {
            // A null or empty title ends here without a request, and the screen shows its
            // empty-input error. For example, a title of "" takes this branch.
            state.setValue(LoadingState.Loaded(ViewState.EmptyTitleState()))
        }
    }

    fun setTitle(title: String?) {
        // Only stores the value. Validation happens in search().
        savedSearch.title = title
    }

    fun setSubscribed(subscribed: Boolean?) {
        // A null value counts as unsubscribed, so it also clears the schedule.
        savedSearch.subscribed = subscribed
        // an alert schedule is only kept while subscribed
        savedSearch.alertSchedule = if (subscribed == true) {
            savedSearch.alertSchedule
        } else {
            null
        }

        // Republishes the same mutated data object so the view rebinds to the new subscription
        // state.
        state.setValue(LoadingState.Loaded(ViewState.SubscriptionChangedState(savedSearch)))
    }

    fun setAlertSchedule(alertSchedule: AlertSchedule?) {
        // This is not republished to state. The new value is only read at the next save.
        savedSearch.alertSchedule = alertSchedule
    }

    /**
     * Screen outcomes wrapped in LoadingState.Loaded: the initial form, a rejected empty title, or
     * a toggled subscription.
     */
    sealed class ViewState {

        class LoadedState(val savedSearchData: SavedSearchData) : ViewState()

        class EmptyTitleState : ViewState()

        class SubscriptionChangedState(val savedSearchData: SavedSearchData) : ViewState()
    }

    sealed class SettingsEvent {

        class CloseEvent : SettingsEvent()
    }
}
