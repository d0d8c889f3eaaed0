/*
 * Closes the complaint screen once the send reaches Loaded, while Loading and Error leave the
 * screen as it is.
 */
package app.complain

import androidx.lifecycle.Observer
import ru.talvotro.advert.complain.ComplainActivity
import ru.talvotro.api.loading_state.LoadingState

class LoadingStateObserver<T>(
    private val activity: ComplainActivity
) : Observer<T> {

    override fun onChanged(t: T) {
        // Throws ClassCastException if the observed value is not a LoadingState.
        val loadingState = t as LoadingState<*>
        when (loadingState) {
            is LoadingState.Loading -> {
                // do nothing
            }

            is LoadingState.Loaded<*> -> {
                activity.finish()
            }

            is LoadingState.Error -> {
                // do nothing
            }
        }
    }
}
