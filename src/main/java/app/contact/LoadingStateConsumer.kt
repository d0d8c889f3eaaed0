/*
 * Reacts to the view model's loading state by closing the activity once the request has loaded;
 * Loading and Error leave the screen unchanged.
 */
package app.contact

import androidx.lifecycle.Observer
import ru.talvotro.api.loading_state.LoadingState
import ru.talvotro.contact_us.ContactUsActivity

class LoadingStateConsumer(private val activity: ContactUsActivity) : Observer<LoadingState<Unit>> {

    override fun onChanged(t: LoadingState<Unit>) {
        when (t) {
            is LoadingState.Loading -> {
            }
            is LoadingState.Loaded -> activity.finish()
            is LoadingState.Error -> {
            }
        }
    }
}
